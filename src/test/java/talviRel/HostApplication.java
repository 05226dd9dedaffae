package talviRel;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import java.io.InputStream;
import java.security.cert.CertificateFactory;

/**
 * The app as a device installs it: Robolectric installs the package unsigned, so the host's
 * signing certificate (host-cert.pem) is put in place before MainApplication starts.
 */
public class HostApplication extends MainApplication
{
    @Override
    public void onCreate()
    {
        try ( InputStream pem = getClass().getResourceAsStream("/host-cert.pem") )
        {
            byte[] certificate = CertificateFactory.getInstance("X.509").generateCertificate(pem).getEncoded();
            shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures = new Signature[] { new Signature(certificate) };
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
