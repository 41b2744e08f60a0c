/*
 * Reads an installed package's signing certificates and turns one into a lowercase hex digest.
 * getSingInfo gets the signatures through getSignatures and looks only at the first. It hashes
 * that signature only when transid is exactly "SHA1". Otherwise, or when the package is not found,
 * it returns null.
 */
package CaldaTro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** 签名相关类 */
public class AppInfoUtils {

  public static final String SHA1 = "SHA1";

  /** 获取签名字符串 */
  public static String getSignatureString(Signature sig, String transid) {

    byte[] hexBytes = sig.toByteArray();
    // Returned unchanged if the algorithm named by transid is unavailable.
    String fingerprint = "error!";
    try {
      MessageDigest digest = MessageDigest.getInstance(transid);
      if (digest != null) {
        byte[] digestByte = digest.digest(hexBytes);
        int length = digestByte.length;
        final StringBuilder hexDigest = new StringBuilder(length * 2);
        for (final byte digestByte1 : digestByte) {
          // Adding 0x100 forces three hex digits and the substring keeps the last two, so byte
          // 0x0A gives "10a" and then "0a".
          hexDigest.append(Integer.toHexString(0x0100 + (digestByte1 & 0x00FF)).substring(1, 3));
        }
        fingerprint = hexDigest.toString();
      }
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return (fingerprint);
  }

  static Signature[] getSignatures(Context context, String pkgname) {
    PackageInfo pai = null;
    try {
      PackageManager pm = context.getPackageManager();

      int flags = PackageManager.GET_SIGNATURES;
      pai = pm.getPackageInfo(pkgname, flags);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // Null here means the package lookup threw and was only logged.
    if (pai != null) return pai.signatures;
    return null;
  }

  public static String getSingInfo(Context context, String packageName, String transid) {
    Signature[] sigs = getSignatures(context, packageName);
    String key = null;
    if (sigs == null) return key;
    for (Signature sig : sigs) {
      if (SHA1.equals(transid)) key = getSignatureString(sig, SHA1);
      // The unconditional break means only the first signature is ever examined.
      break;
    }
    return key;
  }
}
