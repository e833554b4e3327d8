/*
 * Reflectively checks every public int field of every nested class of R: each id's top byte must
 * be 0x7f, ids within one nested class share one middle type byte that no other nested class uses,
 * and no id repeats.
 */
package com.dorsaren.biljartscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // -1 means no field of this nested class has been read yet.
            int typeByte = -1;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // For example, 0x7f020001 yields type byte 0x02 and top byte 0x7f.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte < 0) {
                    typeByte = idType;
                    // add returns false when an earlier nested class already claimed this byte.
                    assertTrue("type byte shared: " + name, types.add(typeByte));
                }
                assertEquals(name, typeByte, idType);
                // The set spans all nested classes, so cross-class repeats also fail.
                assertTrue("duplicate id: " + name, ids.add(id));
            }
        }
    }
}
