/*
 * Computes the SHA-1 fingerprint of the app's first signing certificate as colon-separated
 * uppercase hex. GetSHA1 reads the signature through PackageManager, parses it as X.509, digests
 * the certificate's encoded form and hands the digest to Byte2HexFormatted.
 */
package talviRel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignCheck
{
    public static String GetSHA1(Context context)
    {
        PackageManager pmParam = context.getPackageManager();
        String strPackageName = context.getPackageName();
        PackageInfo packageinfo = null;
        String strSHA1Result = null;
        try
        {
            // Only signatures[0] is used below, even if several are returned.
            packageinfo = pmParam.getPackageInfo(strPackageName, PackageManager.GET_SIGNATURES);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        byte[] arrBytSignature = packageinfo.signatures[0].toByteArray();
        ByteArrayInputStream bais = new ByteArrayInputStream(arrBytSignature);
        CertificateFactory certFactory = null;

        try
        {
            certFactory = CertificateFactory.getInstance("X509");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        X509Certificate cert = null;

        try
        {
            cert = (X509Certificate) certFactory.generateCertificate(bais);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            // The digest covers the whole encoded certificate, not the key alone; a digest or
            // encoding failure leaves the result null.
            byte[] publicKey = MessageDigest.getInstance("SHA1").digest(cert.getEncoded());
            strSHA1Result = Byte2HexFormatted(publicKey);
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (CertificateEncodingException e)
        {
            e.printStackTrace();
        }

        return strSHA1Result;
    }

    /**
     * Integer.toHexString sign-extends negative bytes, e.g. (byte)0xAB becomes "ffffffab", so only
     * the last two digits are kept, and a single digit such as "a" is padded to "0a". Example:
     * bytes 0x0A, 0xFF give "0A:FF", with no colon after the last byte.
     */
    private static String Byte2HexFormatted(byte[] arr)
    {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++)
        {
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) str.append(':');
        }
        return str.toString();
    }
}
