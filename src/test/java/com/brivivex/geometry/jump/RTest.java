/*
 * Checks that the constants declared in R's nested classes match the resource list in
 * target/ids.txt, comparing both as sets of "type/name = hex" strings.
 */
package com.brivivex.geometry.jump;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsNameTheBuiltResources() throws Exception {
        Set<String> fromR = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Zero-padded eight-digit hex, so a value of 1 becomes 0x00000001; this must match
                // the text in ids.txt exactly.
                fromR.add(type.getSimpleName() + "/" + field.getName()
                        + String.format(" = 0x%08x", field.getInt(null)));
            }
        }
        Set<String> built = new HashSet<>();
        String prefix = BuildConfig.APPLICATION_ID + ":";
        for (String line : Files.readAllLines(Paths.get("target/ids.txt"))) {
            // Lines without the application prefix stay whole; dots become underscores so names
            // match Java field names.
            built.add(line.startsWith(prefix) ? line.substring(prefix.length()).replace('.', '_') : line);
        }
        // Set comparison ignores order and duplicate lines.
        assertEquals(fromR, built);
    }
}
