/*
 * Checks AesDecryptingDataSource over an upstream that holds AES/CBC/PKCS5 ciphertext. Repeated
 * 4096-byte reads must return exactly the plaintext. The upstream must be opened once and closed
 * once, even when the source is closed twice.
 */
package media.playback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesDecryptingDataSourceTest {
  @Test
  public void decryptsWholeStreamAndClosesUpstreamOnce() throws Exception {
    byte[] key = new byte[16];
    byte[] iv = new byte[16];
    // 2500 blocks of 16 bytes exactly, so PKCS5 adds a full padding block and the ciphertext is
    // 40016 bytes; decryption must strip that block and span about ten buffer reads.
    byte[] plain = new byte[40000];
    // The fixed seed gives the same key, IV and data on every run.
    Random random = new Random(7);
    random.nextBytes(key);
    random.nextBytes(iv);
    random.nextBytes(plain);
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
    ByteArraySource upstream = new ByteArraySource(cipher.doFinal(plain));

    AesDecryptingDataSource source = new AesDecryptingDataSource(upstream, key, iv);
    // The test expects -1 from p, not the 40016 that the upstream's p reports.
    assertEquals(-1, source.p(new m0.l_2() {}));
    ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int read; (read = source.read(buffer, 0, buffer.length)) != -1; ) {
      decrypted.write(buffer, 0, read);
    }
    assertArrayEquals(plain, decrypted.toByteArray());
    assertEquals(1, upstream.opens);

    source.close();
    // The second close must not reach the upstream again, which the closes count of 1 confirms.
    source.close();
    assertEquals(1, upstream.closes);
  }
}
