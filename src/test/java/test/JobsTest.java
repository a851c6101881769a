/*
 * Tests Main.main and Foo.bar by redirecting System.out into a memory buffer for each call, then
 * checking that the captured text starts with a hex dump line at offset 00000000 and, for bar, the
 * value handed to its callback.
 */
package test;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class JobsTest {
    interface Job {
        void run() throws Exception;
    }

    /**
     * The old stream is restored in finally, so a job that throws cannot leave System.out
     * redirected for later tests.
     */
    private String capture(Job job) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            job.run();
        } finally {
            System.setOut(old);
        }
        return out.toString();
    }

    @Test
    public void mainDumpsMainClass() throws Exception {
        assertTrue(capture(() -> Main.main(new String[0])).startsWith("00000000 CA FE BA BE"));
    }

    @Test
    public void barPrintsSumDumpsFooAndCallsBack() throws Exception {
        AtomicInteger got = new AtomicInteger();
        String out = capture(() -> new Foo().bar(2, 3, got::set));
        // With 2 and 3 as input, bar must print their sum 5 on its own line before the dump.
        assertTrue(out.startsWith("5" + System.lineSeparator() + "00000000 CA FE BA BE"));
        assertTrue(out.contains("Foo"));
        assertEquals(5, got.get());
    }
}
