/*
 * Encrypts strings with the public half of an RSA key pair held in the Android keystore, decrypts
 * them with the private half, and uses Base64 text for ciphertext. getInstance lazily creates a
 * single shared instance, which loads the keystore and generates the key pair under a fixed alias
 * if it is absent. isTwoWay checks that a round trip gives back the original text on this device.
 * deleteKeyAlias removes the entry through the cached instance, if one exists.
 */
package com.elnodor.android.auth;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import com.elnodor.android.common.Common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

public class ClimateCrypto {
  /**
   * With PKCS#1 v1.5 padding the plaintext must fit in one RSA block of the key size in bytes
   * minus 11, for example 245 bytes for a 2048-bit key.
   */
  private static final String CIPHER_TRANSLATION = "RSA/ECB/PKCS1Padding";
  private static final String CIPHER_PROVIDER = "AndroidOpenSSL";
  private static final String CLIMATE_AUTH_ALIAS = "ClimateAuth";
  private static final String ANDROID_KEY_STORE_PROVIDER = "AndroidKeyStore";
  
  /**
   * Set under the class lock by getInstance and never reset afterwards.
   */
  private static ClimateCrypto instance;
  private KeyStore keyStore; //Will be initialized in constructor
  
  /**
   * If loading the keystore or generating the keys throws, the assignment below is skipped,
   * instance stays null, and a later call tries again.
   */
  public static synchronized ClimateCrypto getInstance(final Context context) throws UnsupportedOperationException {
    if (instance != null) {
      return instance;
    }
    instance = new ClimateCrypto(context);
    
    return instance;
  }
  
  private ClimateCrypto(final Context context) {
    // Must run before createNewKeys, which reads the keyStore field directly and would fail on
    // null.
    getKeyStore();
    createNewKeys(context);
  }
  
  private KeyStore getKeyStore() throws UnsupportedOperationException {
    if (keyStore != null) {
      return keyStore;
    }
    try {
      keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_PROVIDER);
      // The Android keystore has to be loaded, with a null parameter since it takes no stream or
      // password, before any alias lookup.
      keyStore.load(null);
      return keyStore;
    } catch (Exception e) {
      throw new UnsupportedOperationException(e);
    }
  }
  
  private void createNewKeys(final Context context) throws UnsupportedOperationException {
    try {
      if (!keyStore.containsAlias(CLIMATE_AUTH_ALIAS)) {
        //Create new key if needed
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The certificate is valid from now until the same moment thirty years later.
        end.add(Calendar.YEAR, 30);
        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
            .setAlias(CLIMATE_AUTH_ALIAS)
            .setSubject(new X500Principal("CN=Harvestline, O=Fieldstone Labs"))
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(start.getTime())
            .setEndDate(end.getTime())
            .build();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE_PROVIDER);
        generator.initialize(spec);
        
        // The generator stores the new pair in the keystore under the alias, so the returned
        // KeyPair is not kept.
        generator.generateKeyPair();
      }
    } catch (Exception e) {
      throw new UnsupportedOperationException(e);
    }
  }

  public static synchronized void deleteKeyAlias() throws KeyStoreException {
    if (instance != null) {
      instance.getKeyStore().deleteEntry(CLIMATE_AUTH_ALIAS);
    }
  }
  
  public boolean isTwoWay() {
    return isTwoWay("My test string to see if OS will encrypt and decrypt");
  }
  
  /**
   * Returns false when encryption leaves the text unchanged, when decryption gives different text,
   * or when either step throws. An empty string encrypts to itself and therefore reports false.
   */
  public boolean isTwoWay(String stringToTest) {
    try {
      String encryptedString = encrypt(stringToTest);
      if (stringToTest.equals(encryptedString)) {
        return false;
      }
      
      String decryptedString = decrypt(encryptedString);
      if (stringToTest.equals(decryptedString)) {
        return true;
      }
    } catch (Exception ex) {
      return false;
    }
    return false;
  }

  public String encrypt(String input) throws UnsupportedOperationException {
    try {
      // The entry is fetched before the empty-input check, so a missing key makes even empty input
      // throw.
      KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)getKeyStore().getEntry(CLIMATE_AUTH_ALIAS, null);
      RSAPublicKey publicKey = (RSAPublicKey)privateKeyEntry.getCertificate().getPublicKey();
      if (input.isEmpty()) {
        return input;
      }
      Cipher inputCipher = Cipher.getInstance(CIPHER_TRANSLATION);
      inputCipher.init(Cipher.ENCRYPT_MODE, publicKey);

      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, inputCipher);
      cipherOutputStream.write(input.getBytes("UTF-8"));
      // close() runs the cipher's final step, which emits the RSA ciphertext. Before that call the
      // output stream is still empty.
      cipherOutputStream.close();

      byte[] outputBytes = outputStream.toByteArray();
      // NO_WRAP keeps the result on one line and matches the NO_WRAP decode in decrypt.
      return Base64.encodeToString(outputBytes, Base64.NO_WRAP);
    } catch (Exception e) {
      throw new UnsupportedOperationException(e);
    }
  }

  public String decrypt(String input) throws UnsupportedOperationException {
    try {
      KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore.getEntry(CLIMATE_AUTH_ALIAS, null);
      Cipher outputCipher = Cipher.getInstance(CIPHER_TRANSLATION);
      outputCipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());

      CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(Base64.decode(input, Base64.NO_WRAP)), outputCipher);
      ArrayList<Byte> values = new ArrayList<>();
      int nextByte;
      // The plaintext length is not known ahead of time, so bytes are collected one at a time and
      // then copied into an array.
      while ((nextByte = cipherInputStream.read()) != -1) {
        values.add((byte)nextByte);
      }

      byte[] bytes = new byte[values.size()];
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = values.get(i);
      }

      return new String(bytes, 0, bytes.length, "UTF-8");
    } catch (Exception e) {
      // Failures are logged and recorded with the crash reporter before being rethrown as
      // UnsupportedOperationException.
      Common.getCrashReporter().log("issues decrypting: " + e.getLocalizedMessage());
      Common.getCrashReporter().recordException(e);
      throw new UnsupportedOperationException(e);
    }
  }
}
