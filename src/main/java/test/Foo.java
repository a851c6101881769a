/*
 * Prints a sum, hex-dumps this class's compiled bytes to standard output, then passes the same sum
 * to the callback.
 */
package test;

import java.util.function.Consumer;

import org.apache.commons.io.HexDump;
import org.apache.commons.io.IOUtils;

public class Foo {
    public void bar(int a, int b, Consumer<Integer> callback) throws Exception {
        System.out.println(a + b);

        Class<?> cls = new Foo().getClass();
        // Turns test.Foo into the resource path test/Foo.class, looked up through the class's own
        // loader.
        byte[] bytecode = IOUtils.resourceToByteArray(
                cls.getCanonicalName().replace('.', '/') + ".class", cls.getClassLoader());

        HexDump.dump(bytecode, 0, System.out, 0);
        callback.accept(a + b);
    }
}
