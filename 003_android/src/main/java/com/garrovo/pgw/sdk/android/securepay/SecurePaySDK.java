/*
 * Packs card details into one encrypted string. getSecurePayToken joins the card fields with
 * semicolons; buildSecureToken hashes 32 random characters with SHA-256, uses the Base64 text of
 * that hash as a password to encrypt the joined text with AES-256-CBC under an MD5-derived key and
 * IV, and encrypts the same password with the RSA public key chosen by apiEnvironment. The result
 * is a four-digit hex length of the RSA part, the RSA part, then the AES part. The last card
 * number passed in is kept for getMaskedCardNo, and failures return an empty string instead of
 * throwing.
 */
package com.garrovo.pgw.sdk.android.securepay;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * To wrap and encrypt the sensitive data into secure token.
 * System proceed encrypt the data by RSA and AES.
 */
public final class SecurePaySDK {

    private final String charsetName = "US-ASCII";
    private final String digestAlgorithm = "SHA-256";
    private final String md5Algorithm = "MD5";
    private final String rsaAlgorithm = "RSA";
    private final String rsaTransformation = "RSA/ECB/PKCS1Padding";
    private final String aesAlgorithm = "AES";
    private final String aesTransformation = "AES/CBC/PKCS5Padding";

    /**
     * Alphabet that the 32 random password characters are drawn from.
     */
    private final String passwordChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()-+=_";
    /**
     * Starts the AES output; the 8-byte salt follows it, then the ciphertext.
     */
    private final String saltedHeader = "Salted__";
    /**
     * Kept when the constructor receives a null environment.
     */
    private APIEnvironment apiEnvironment = APIEnvironment.PRODUCTION;
    /**
     * Base64 X.509 public keys; encryptRsa uses the sandbox key only for SANDBOX and this one for
     * every other environment.
     */
    private final String productionPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/1ljsxI+r6qQraTFrHfWNrV41vxumBF+4ILAG3WsN6HEBQU2wSUv/IyQmZkiys1ilOb+OOuQTH8OXMnqQg9E4epyePW3L7IeOieSbIIDeSX6UpTWmT/Fs7moWZkN8RpuCV0u87n3AY2tQbtcSqwEKi2sxzWLFwscoGn6N5yVIpQIDAQAB";
    private final String sandboxPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDKakJC+2MSZikKoPzlNqXvJCuWNLhejg3gMRePSetYNNgnhyqFwwAR7t7i/B2QFZoixSYc2/23cJz0jA5O+q+Cu3fycqKlf1L9966+X3B9nyHe2eKQZr8KrcS/8+sEKcd0pLATY4AleW1iktuN+2oghrDKuv+aDNztWcOy+PTofwIDAQAB";

    /**
     * One generator shared by the password characters and the salt bytes.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Holds the raw card number from the latest getSecurePayToken call, null included; stays empty
     * until that call is made.
     */
    private String cardNo = "";
    private boolean logEnabled = false;

    @SuppressWarnings("unused")
    private SecurePaySDK() {
    }

    /**
     * Constructor, specify system environment.
     *
     * @param apiEnvironment {@code APIEnvironment.PRODUCTION} <br> {@code APIEnvironment.SANDBOX}
     */
    public SecurePaySDK(APIEnvironment apiEnvironment) {
        this(apiEnvironment, false);
    }

    /**
     * A null environment keeps the PRODUCTION default, which is why the log line below can call
     * name() without a null check.
     */
    public SecurePaySDK(APIEnvironment apiEnvironment, boolean log) {
        if (apiEnvironment != null) {
            this.apiEnvironment = apiEnvironment;
        }
        this.logEnabled = log;
        if (this.logEnabled) {
            System.out.println("SecurePaySDK[Version] : 1.1.1");
            System.out.println("SecurePaySDK[APIEnvironment] : " + this.apiEnvironment.name());
        }
    }

    /**
     * The method to proceed encrypt the sensitive data and wrap it into secure token.
     *
     * @param cardNo       Customer's card no.
     * @param expireMonth  Customer's card expired month. (e.g. 01, 11, ..., 12, etc.)
     * @param expireYear   Customer's card expired year. (e.g. 2018, 2026, ..., 20 etc.)
     * @param securityCode Customer's card 3-digit CVV number at back of the card. (e.g. 123, 654, ..., 377 etc.)
     * @param internetPIN  Customer's internet PIN.
     * @return The private token that encrypted the sensitive data and wrapped into it.
     */
    public final String getSecurePayToken(String cardNo, int expireMonth, int expireYear, String securityCode, String internetPIN) {
        // The field is set before the null default below, so for a null card number
        // getMaskedCardNo sees null and returns an empty string.
        this.cardNo = cardNo;
        cardNo = (cardNo != null) ? cardNo : "";
        StringBuilder bld = new StringBuilder();
        bld.append(cardNo).append(";");
        // A non-positive month or year leaves its slot empty but keeps the separator; card "1234",
        // month 3, year 2026, code "123" and a null PIN give "1234;03;2026;123;".
        bld.append((expireMonth > 0) ? formatExpireMonth(expireMonth) : "").append(";");
        bld.append((expireYear > 0) ? expireYear : "").append(";");
        bld.append((securityCode != null) ? securityCode : "").append(";");
        bld.append((internetPIN != null) ? internetPIN : "");
        return this.buildSecureToken(bld);
    }

    private String buildSecureToken(StringBuilder bld) {
        try {
            // The SHA-256 digest here is 32 bytes; both the AES and RSA steps use its Base64 text,
            // so the RSA part carries the password the AES key was derived from.
            final byte[] twentyCharsKey = this.hashRandomKey();
            final String encryptedMsg = this.encryptAes(twentyCharsKey, bld.toString());
            final String encryptedKey = this.encryptRsa(twentyCharsKey);
            // Putting the RSA part's length first lets the two concatenated Base64 parts be split
            // apart.
            final String twoByteKeyHeader = this.toHexLength(encryptedKey);
            StringBuilder resultBld = new StringBuilder();
            resultBld.append(twoByteKeyHeader);
            resultBld.append(encryptedKey);
            resultBld.append(encryptedMsg);
            return resultBld.toString();
        } catch (Exception e) {
            if (logEnabled) {
                e.printStackTrace();
                System.err.println("SecurePaySDK[CardInfo] : execute encryption failed.");
            }
        }
        return "";
    }

    /**
     * To mask out the center card no. of a card no. (e.g. 123456XXXXXX7890).
     *
     * @return Masked card no.
     */
    public final String getMaskedCardNo() {
        // Needs at least 13 characters; the first six and last four are kept and each one between
        // becomes X, so a 16-digit number gives six digits, six X and four digits.
        if (cardNo != null && cardNo.length() > (6 + 6)) {
            final String cardNo = this.cardNo;
            final String firstSix = cardNo.substring(0, 6);
            final String lastFour = cardNo.substring(cardNo.length() - 4, cardNo.length());
            StringBuilder bld = new StringBuilder();
            bld.append(firstSix);
            for (int i = 0; i < cardNo.length() - 10; i++) {
                bld.append("X");
            }
            bld.append(lastFour);
            return bld.toString();
        }
        if (logEnabled) {
            System.err.println("SecurePaySDK[MaskedCardNo] : Card no. length less than 13, masked card no. failed.");
        }
        return "";
    }

    private char[] generateRandomChars() {
        char[] chars = new char[32];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = passwordChars.charAt(random.nextInt(passwordChars.length()));
        }
        return chars;
    }

    private byte[] hashRandomKey() throws Exception {
        MessageDigest messageDigest = MessageDigest.getInstance(this.digestAlgorithm);
        messageDigest.reset();
        byte[] input = this.toBytes(this.generateRandomChars());
        return messageDigest.digest(input);
    }

    private String encryptAes(byte[] key, String msg) throws Exception {
        if (key != null && key.length > 0) {
            // A fresh 8-byte salt per call makes the derived key and IV differ even for the same
            // password.
            byte[] salt = this.randomBytes(8);
            byte[] derivedKey = new byte[32];
            byte[] derivedIV = new byte[16];
            // The password is the Base64 text of the key bytes rather than the bytes themselves,
            // and encryptRsa encrypts that same text.
            this.deriveKeyAndIV(this.encodeBase64(key), salt, derivedKey, derivedIV);
            SecretKeySpec secretKeySpec = new SecretKeySpec(derivedKey, this.aesAlgorithm);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(derivedIV);
            Cipher cipher = Cipher.getInstance(this.aesTransformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            // The message is encoded as US-ASCII, so Java replaces any non-ASCII character in the
            // card fields before encryption.
            byte[] finalKey = cipher.doFinal(msg.getBytes(this.charsetName));
            // Concat salted and final key
            ByteArrayOutputStream aos = new ByteArrayOutputStream(saltedHeader.length() + salt.length + finalKey.length);
            // The output bytes are the header, the salt and the ciphertext, Base64-encoded
            // together.
            aos.write(saltedHeader.getBytes(this.charsetName));
            aos.write(salt);
            aos.write(finalKey);
            byte[] mergedKey = aos.toByteArray();
            return encodeBase64(mergedKey);
        }
        // Reached only for a null or empty key; a SHA-256 digest is always 32 bytes, so
        // buildSecureToken does not hit this branch.
        if (logEnabled) {
            System.err.println("SecurePaySDK[EncryptMessage] : Key not exists, encryption failed.");
        }
        return "";
    }

    private void deriveKeyAndIV(String password, byte[] salt, byte[] key, byte[] iv) throws Exception {
        // 48 bytes are needed: 32 for the AES-256 key and 16 for the IV.
        int passwordLength = 48;
        int lenCounter = 0;
        // Scratch buffer of which only the first 48 bytes are filled and used.
        byte[] dt = new byte[1000];
        byte[] pdd = new byte[passwordLength];
        byte[] d = new byte[0];
        MessageDigest md5 = MessageDigest.getInstance(md5Algorithm);
        byte[] passwordBytes = password.getBytes(this.charsetName);
        boolean finished = false;
        while (!finished) {
            int chunkLen = passwordBytes.length + salt.length;
            byte[] data = new byte[d.length + chunkLen];
            // Copy previous derivate
            System.arraycopy(d, 0, data, 0, d.length);
            // Append password and salt
            System.arraycopy(passwordBytes, 0, data, d.length, passwordBytes.length);
            System.arraycopy(salt, 0, data, d.length + passwordBytes.length, salt.length);
            // Each round hashes the previous digest, the password and the salt with MD5, adding 16
            // bytes; the totals 16, 32 and 48 mean exactly three rounds, the first with no
            // previous digest.
            d = md5.digest(data);
            // Save result in one large chunked byte array buffer
            System.arraycopy(d, 0, dt, lenCounter, d.length);
            lenCounter += d.length;
            if (lenCounter >= passwordLength) {
                finished = true;
            }
        }
        // Copy chunked dt into key (32b) and iv (16b)
        System.arraycopy(dt, 0, pdd, 0, passwordLength);
        // Bytes 0 to 31 become the key and 32 to 47 the IV, so the caller's arrays must be at
        // least 32 and 16 bytes long.
        System.arraycopy(pdd, 0, key, 0, 32);
        System.arraycopy(pdd, 32, iv, 0, 16);
        md5.reset();
    }

    private String encryptRsa(byte[] secretKey) throws Exception {
        if (secretKey != null && secretKey.length > 0) {
            String publicKey = this.apiEnvironment.equals(APIEnvironment.SANDBOX) ? sandboxPublicKey : productionPublicKey;
            byte[] publicKeyInBytes = this.decodeBase64(publicKey);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(publicKeyInBytes);
            KeyFactory factory = KeyFactory.getInstance(this.rsaAlgorithm);
            PublicKey pub = factory.generatePublic(spec);
            Cipher cipher = Cipher.getInstance(this.rsaTransformation);
            cipher.init(Cipher.ENCRYPT_MODE, pub);
            // RSA encrypts the Base64 text of the secret, the same string deriveKeyAndIV used as
            // its password, not the raw digest bytes.
            String twentyBytesKey = this.encodeBase64(secretKey);
            byte[] fortyBytesKey = twentyBytesKey.getBytes(charsetName);
            byte[] doFinal = cipher.doFinal(fortyBytesKey);
            return this.encodeBase64(doFinal);
        }
        if (logEnabled) {
            System.err.println("SecurePaySDK[Encrypt] : Key not exists, encryption failed.");
        }
        return "";
    }

    // -------------------
    // Utilities
    // -------------------

    private byte[] randomBytes(int size) {
        byte[] cs = new byte[size];
        random.nextBytes(cs);
        return cs;
    }

    private String toHexLength(String str) {
        // The hex length is left-padded to four digits: a length of 300 gives "12c" and then
        // "012c"; lengths of 65536 or more give five or more digits without padding.
        String hex = Integer.toHexString(str.length());
        if (hex.length() < 4) {
            switch (hex.length()) {
                case 0:
                    return "0000";
                case 1:
                    return "000" + hex;
                case 2:
                    return "00" + hex;
                case 3:
                    return "0" + hex;
                default:
                    return hex;
            }
        }
        return hex;
    }

    private byte[] toBytes(char[] cs) {
        byte[] bs = new byte[cs.length];
        for (int i = 0; i < bs.length; i++) {
            // The cast keeps the low 8 bits, which loses nothing here because every passwordChars
            // character is ASCII.
            bs[i] = (byte) cs[i];
        }
        return bs;
    }

    private byte[] decodeBase64(String plainText) {
        return Base64.decode(plainText, Base64.DEFAULT);
    }

    private String encodeBase64(byte[] bs) {
        // Android's DEFAULT flag wraps long output and ends it with a newline; removing every
        // newline keeps each Base64 part on a single line inside the token.
        return Base64.encodeToString(bs, Base64.DEFAULT).replace("\n", "");
    }

    private String formatExpireMonth(int expireMonth) {
        // An out-of-range month is only logged, not rejected; getSecurePayToken calls this only
        // for positive months, so 13 still yields "13".
        if (expireMonth <= 0 || expireMonth > 12) {
            if (logEnabled) {
                System.err.println("SecurePaySDK[Parse] : Expire month only allowed between 1 and 12.");
            }
        }
        String expireMonthParsed = "";
        String result = "";
        try {
            expireMonthParsed = String.valueOf(expireMonth);
        } catch (Exception e) {
            if (logEnabled) {
                System.err.println("SecurePaySDK[Parse] : Parse expire month failed.");
            }
        }
        // Pads to two digits, so 3 gives "03" and 12 gives "12"; a month of three or more digits,
        // such as 100, gives an empty string.
        switch (expireMonthParsed.length()) {
            case 0:
                result = "00";
                break;
            case 1:
                result = "0" + expireMonthParsed;
                break;
            case 2:
                result = expireMonthParsed;
                break;
            default:
                break;
        }
        return result;
    }
}
