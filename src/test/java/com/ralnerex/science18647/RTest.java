/*
 * Runs aapt2 on the built APK and asserts that each static int in R's nested classes appears in
 * the dump under the same id, type and name.
 */
package com.ralnerex.science18647;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsLinkedUnderItsNumber() throws Exception {
        Process aapt2 = new ProcessBuilder("aapt2", "dump", "resources", "target/app.apk").start();
        String dump = new String(aapt2.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // %08x zero-pads the id to eight hex digits, so id 0x7f010000 for string/app_name
                // yields "resource 0x7f010000 string/app_name".
                String resource = String.format("resource 0x%08x %s/%s", field.getInt(null), type.getSimpleName(), field.getName());
                // The expected line doubles as the failure message.
                assertTrue(resource, dump.contains(resource));
            }
        }
    }
}
