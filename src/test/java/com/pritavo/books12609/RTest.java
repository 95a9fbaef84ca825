/*
 * Uses reflection to check that every nested class of R holds ids whose top byte is 0x7f, whose
 * second byte is shared by all of its fields and differs between classes, and that no id repeats
 * across R.
 */
package com.pritavo.books12609;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHasItsOwnTypeByteAndIdsAreUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // Shifting by 16 keeps the top two bytes, so 0x7f0b001c gives 0x7f0b, whose upper byte
            // must be 0x7f.
            int upper = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, upper >>> 8);
            assertTrue(type.getSimpleName() + " shares a type byte", types.add(upper));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, upper, id >>> 16);
                assertTrue(name + " is not unique", ids.add(id));
            }
        }
        assertEquals(8, types.size());
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}
