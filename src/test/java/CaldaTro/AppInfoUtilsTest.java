/*
 * Tests AppInfoUtils' signature fingerprints under Robolectric. A package is installed with two
 * signatures, and the expected lower-case hex SHA-1 is computed here from the first one's bytes.
 * Other algorithm names and missing packages give null, and an unknown digest gives an error text.
 */
package CaldaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfoUtilsTest {
    /** The SHA-1 of the first signature, in lower-case hex. */
    @Test
    public void sha1OfTheFirstSignature() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Low and high byte values check that each byte becomes exactly two hex digits: 0x0a as 0a
        // and 0xff as ff, with no sign extension.
        byte[] first = {0x0a, (byte) 0xff, 0x30, 0x01};
        PackageInfo signed = new PackageInfo();
        signed.packageName = "com.example.signed";
        signed.signatures = new Signature[] {new Signature(first), new Signature(new byte[] {2})};
        shadowOf(context.getPackageManager()).installPackage(signed);

        StringBuilder expected = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(first)) expected.append(String.format("%02x", b));
        assertEquals(expected.toString(), AppInfoUtils.getSingInfo(context, "com.example.signed", "SHA1"));
        // Only the SHA1 name is answered here; MD5 gives null, as does a package that is not
        // installed.
        assertNull(AppInfoUtils.getSingInfo(context, "com.example.signed", "MD5"));
        assertNull(AppInfoUtils.getSingInfo(context, "com.example.missing", "SHA1"));
    }

    @Test
    public void unknownAlgorithmGivesError() {
        assertEquals("error!", AppInfoUtils.getSignatureString(new Signature(new byte[] {1}), "NO-SUCH-DIGEST"));
    }
}
