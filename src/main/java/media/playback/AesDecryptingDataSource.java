/*
 * Decrypts an upstream byte stream with AES in CBC mode and PKCS7 padding, using the key and IV
 * given at construction. p builds a fresh cipher, wraps upstream and the data spec in an m0.j_2,
 * and layers a CipherInputStream over it. read then pulls plaintext from that stream, so p must
 * run before read. close drops the stream and closes upstream, while n, q and g pass straight
 * through to upstream.
 */
package media.playback;

import android.net.Uri;

import h0.F_2;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import m0.B_2;
import m0.y_2;

public final class AesDecryptingDataSource implements m0.h_2 {
  public final m0.h_2 upstream;
  public final byte[] iv;
  public final byte[] key;

  /**
   * Null until p runs and again after close; close uses it to decide whether upstream still needs
   * closing.
   */
  public CipherInputStream cipherStream;

  public AesDecryptingDataSource(m0.h_2 upstream, byte[] key, byte[] iv) {
    this.upstream = upstream;
    this.key = key;
    this.iv = iv;
  }

  @Override
  public void n(B_2 transferListener) {
    transferListener.getClass();
    upstream.n(transferListener);
  }

  @Override
  public long p(m0.l_2 dataSpec) throws F_2, UnsupportedEncodingException, m0.i_2 {
    Cipher cipher;
    try {
      // A failure to create or initialise the cipher surfaces as an unchecked RuntimeException,
      // not as one of the declared exceptions.
      cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      throw new RuntimeException(e);
    }

    SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
    IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
    try {
      cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
    } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
      throw new RuntimeException(e);
    }

    m0.j_2 dataSource = new m0.j_2(upstream, dataSpec);
    cipherStream = new CipherInputStream(dataSource, cipher);
    // Opens the upstream source only once
    if (!dataSource.p) {
      dataSource.g.p(dataSource.n);
      dataSource.p = true;
    }
    // Returns -1 for every spec rather than a length taken from upstream.
    return -1;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) {
    try {
      cipherStream.getClass();
      // A negative count is normalized to -1. Called before p, cipherStream is null, so getClass
      // throws NullPointerException, which the catch rethrows.
      int bytesRead = cipherStream.read(buffer, offset, readLength);
      return bytesRead < 0 ? -1 : bytesRead;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows a checked exception from the stream without wrapping it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  @Override
  public void close() throws m0.a_2, m0.d_2, m0.r_2, m0.u_2, y_2 {
    // A second close, or a close without p, does nothing because cipherStream is null.
    if (cipherStream != null) {
      cipherStream = null;
      upstream.close();
    }
  }

  @Override
  public Uri q() {
    return upstream.q();
  }

  @Override
  public Map g() {
    return upstream.g();
  }
}
