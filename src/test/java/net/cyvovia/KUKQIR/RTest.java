/*
 * Runs aapt to regenerate R.java and checks that every constant of the compiled R class appears
 * there with the same value.
 */
package net.cyvovia.KUKQIR;

import static org.junit.Assert.*;

import java.nio.file.Files;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEachResourceItsIdInR() throws Exception {
        var out = Files.createTempDirectory("R");
        Process aapt = new ProcessBuilder("aapt", "package", "-m", "-J", out.toString(), "-M", "AndroidManifest.xml",
                "-S", "res", "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start();
        // A nonzero exit means aapt failed and wrote no R.java to compare.
        assertEquals(0, aapt.waitFor());
        String made = Files.readString(out.resolve("net/cyvovia/KUKQIR/R.java"));
        for (Class<?> kind : R.class.getClasses())
            for (var f : kind.getFields())
                assertTrue(f.getName(), made.contains(String.format(" %s=0x%08x;", f.getName(), f.getInt(null))));
    }
}
