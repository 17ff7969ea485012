// Build step (run by build/android.sh with the jetifier's jars on the class path, which the pom's
// dependency plugin copies to target/jetifier): rewrites library jars that still name the
// pre-AndroidX support classes (android/support/...) to their AndroidX names, as an Android build
// does with android.enableJetifier. Arguments: pairs of input jar and output jar.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> jars = new LinkedHashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) jars.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        // not reversed, not the support library itself, fall back for unknown types, no ambiguous
        // packages, keep signatures, no databinding version
        Processor processor = Processor.Companion.createProcessor3(
            ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(jars, true, false);
    }
}
