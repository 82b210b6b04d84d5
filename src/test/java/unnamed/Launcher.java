package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start (README): MainActivity under Robolectric, the host list's hosts announced
 * over NSD, then the steps of -Dsteps ("click LABEL", "click LABEL#n", "type HINT=VALUE",
 * "wait TEXT", "back"; separated by ";"), printing the screen after each. The app's data is kept
 * in .app-data between starts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        File saved = new File(".app-data");
        saved.mkdirs();
        // The hosts remember the clients they know between starts too.
        System.setProperty("hosts.clients", ".app-data/host-clients.properties");
        Context app = RuntimeEnvironment.getApplication();
        copy(saved, app.getDataDir());
        Screen screen = new Screen();
        screen.waitUntil(() -> screen.dump().contains("Add host"));
        screen.announceAll();
        screen.waitFor("Add host");
        android.content.SharedPreferences identity = app.getSharedPreferences("identity", Context.MODE_PRIVATE);
        screen.waitUntil(() -> identity.contains("cert"));
        System.out.println("Client certificate SHA-256: " + sha256(identity.getString("cert", "")));
        print(screen, "start");
        for (String step : System.getProperty("steps", "").split(";")) {
            String s = step.trim();
            if (s.startsWith("click ")) {
                String[] label = s.substring(6).split("#");
                screen.click(label[0], label.length > 1 ? Integer.parseInt(label[1]) : 0);
            } else if (s.startsWith("type ")) {
                screen.type(s.substring(5, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
            } else if (s.startsWith("wait ")) {
                screen.waitFor(s.substring(5));
            } else if (s.equals("back")) {
                screen.back();
            } else {
                continue;
            }
            screen.announceAll();
            print(screen, s);
        }
        screen.controller.pause().stop().destroy();
        // The preferences' writes reach the disk before the data is kept.
        android.app.QueuedWork.waitToFinish();
        copy(app.getDataDir(), saved);
    }

    private static String sha256(String pem) throws java.security.GeneralSecurityException {
        byte[] der = java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(pem.getBytes())).getEncoded();
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(der)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static void print(Screen screen, String step) {
        System.out.println("== " + step + " ==\n" + screen.dump());
    }

    private static void copy(File from, File to) throws IOException {
        File[] files = from.listFiles();
        for (File f : files == null ? new File[0] : files) {
            File target = new File(to, f.getName());
            // The hosts' file is the hosts' memory, not the app's data: it stays where they write it.
            if (f.getName().equals("host-clients.properties")) {
                continue;
            }
            if (f.isDirectory()) {
                target.mkdirs();
                copy(f, target);
            } else {
                Files.copy(f.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
