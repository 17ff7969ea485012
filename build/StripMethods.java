// Build tool (run by build/android.sh with `java build/StripMethods.java`): copies classes out of the
// platform jar with some methods removed, for the compilers only.
//
// The platform jar (Robolectric's android-all) keeps Android's hidden members, which the SDK's
// android.jar leaves out. One of them, `int Context.getUserId()` (also in ContextWrapper), clashes
// with the app's own `long getUserId()` on its activities (BaseActivity, ClimateBaseActivity):
// javac refuses a same-named method with another return type. The copies written here sit in
// target/classes, ahead of android-all on the compile class path, and are deleted again after the
// compile (pom, process-classes), so tests and the program run on the untouched android-all.
//
// Usage: java StripMethods.java <jar> <out-dir> <class/Name>:<method>:<descriptor> ...
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class StripMethods {
    public static void main(String[] args) throws IOException {
        try (ZipFile jar = new ZipFile(args[0])) {
            for (int i = 2; i < args.length; i++) {
                String[] spec = args[i].split(":", 3);
                ZipEntry entry = jar.getEntry(spec[0] + ".class");
                if (entry == null) {
                    throw new IOException(spec[0] + " not in " + args[0]);
                }
                byte[] in;
                try (InputStream s = jar.getInputStream(entry)) {
                    in = s.readAllBytes();
                }
                File out = new File(args[1], spec[0] + ".class");
                out.getParentFile().mkdirs();
                try (FileOutputStream f = new FileOutputStream(out)) {
                    f.write(strip(in, spec[1], spec[2]));
                }
            }
        }
    }

    /** The class file with every method named name with descriptor desc left out. */
    static byte[] strip(byte[] classFile, String name, String desc) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(classFile));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());          // magic
        out.writeShort(in.readUnsignedShort()); // minor
        out.writeShort(in.readUnsignedShort()); // major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        String[] utf8 = new String[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: utf8[i] = in.readUTF(); out.writeUTF(utf8[i]); break;
                case 3: case 4: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        out.writeShort(in.readUnsignedShort()); // access
        out.writeShort(in.readUnsignedShort()); // this
        out.writeShort(in.readUnsignedShort()); // super
        int interfaces = in.readUnsignedShort();
        out.writeShort(interfaces);
        for (int i = 0; i < interfaces; i++) out.writeShort(in.readUnsignedShort());
        copyMembers(in, out, null, null, utf8);     // fields
        copyMembers(in, out, name, desc, utf8);     // methods
        byte[] rest = in.readAllBytes();            // class attributes
        out.write(rest);
        out.flush();
        return bytes.toByteArray();
    }

    private static void copyMembers(DataInputStream in, DataOutputStream out, String name, String desc,
                                    String[] utf8) throws IOException {
        int count = in.readUnsignedShort();
        ByteArrayOutputStream kept = new ByteArrayOutputStream();
        DataOutputStream k = new DataOutputStream(kept);
        int keptCount = 0;
        for (int i = 0; i < count; i++) {
            ByteArrayOutputStream one = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(one);
            int access = in.readUnsignedShort();
            int nameIndex = in.readUnsignedShort();
            int descIndex = in.readUnsignedShort();
            o.writeShort(access); o.writeShort(nameIndex); o.writeShort(descIndex);
            int attributes = in.readUnsignedShort();
            o.writeShort(attributes);
            for (int a = 0; a < attributes; a++) {
                o.writeShort(in.readUnsignedShort());
                int length = in.readInt();
                o.writeInt(length);
                byte[] body = new byte[length];
                in.readFully(body);
                o.write(body);
            }
            o.flush();
            if (name != null && name.equals(utf8[nameIndex]) && desc.equals(utf8[descIndex])) {
                continue;
            }
            k.write(one.toByteArray());
            keptCount++;
        }
        k.flush();
        out.writeShort(keptCount);
        out.write(kept.toByteArray());
    }
}
