/*
 * Reads this class's own compiled bytes from the classpath and hex-dumps them to standard output.
 */
package test;

import org.apache.commons.io.HexDump;
import org.apache.commons.io.IOUtils;

public class Main {

    public static void main(String[] args) throws Exception {
        Class<?> cls = new Main().getClass();
        // For test.Main the resource name becomes test/Main.class.
        byte[] bytecode = IOUtils.toByteArray(cls.getClassLoader().getResourceAsStream(
                cls.getCanonicalName().replace('.', '/') + ".class"));

        HexDump.dump(bytecode, 0, System.out, 0);
    }
}
