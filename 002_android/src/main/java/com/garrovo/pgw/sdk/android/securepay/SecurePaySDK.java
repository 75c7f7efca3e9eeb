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
 * Encrypts card data for payment transactions.<br>
 * <br>
 * The payload is encrypted with AES(Advanced Encryption Standard) using a random passkey,
 * and the passkey is encrypted with the RSA public key of the selected environment.<br>
 */
public final class SecurePaySDK {
	/**
	 * format of String.getBytes()
	 */
	private final String ASCII_CHARSET = "US-ASCII";
	/**
	 * digest algorithm used to build the random passkey
	 */
	private final String SHA256_ALGORITHM = "SHA-256";
	/**
	 * digest algorithm used to derive the AES key and iv
	 */
	private final String MD5_ALGORITHM = "MD5";
	/**
	 * refer to <code>KeyFactory.getInstance</code>, only using 'RSA' as key algorithm
	 */
	private final String RSA_ALGORITHM = "RSA";
	/**
	 * refer to <code>Cipher.getInstance</code>, only using PADDING=PKCS1 when doing RSA_ALGORITHM
	 */
	private final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
	/**
	 * refer to <code>SecretKeySpec</code>, only using 'AES' as key algorithm
	 */
	private final String AES_ALGORITHM = "AES";
	/**
	 * refer to <code>Cipher.getInstance</code>, only using PADDING=PKCS5 when doing AES_ALGORITHM
	 */
	private final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
	/**
	 * contains numbers, lowercase characters, uppercase characters and some special characters
	 */
	private final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()-+=_";
	
	/**
	 * header written before the salt in the encrypted message
	 */
	private final String SALT_HEADER = "Salted__";
	
	/**
	 * which environment should the data be sent to<br>
	 * default is PRODUCTION
	 * @see APIEnvironment
	 */
	private APIEnvironment environment = APIEnvironment.PRODUCTION;
	/**
	 * RSA public keys used to encrypt the passkey
	 */
	private final String PRODUCTION_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/1ljsxI+r6qQraTFrHfWNrV41vxumBF+4ILAG3WsN6HEBQU2wSUv/IyQmZkiys1ilOb+OOuQTH8OXMnqQg9E4epyePW3L7IeOieSbIIDeSX6UpTWmT/Fs7moWZkN8RpuCV0u87n3AY2tQbtcSqwEKi2sxzWLFwscoGn6N5yVIpQIDAQAB";
	private final String SANDBOX_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDKakJC+2MSZikKoPzlNqXvJCuWNLhejg3gMRePSetYNNgnhyqFwwAR7t7i/B2QFZoixSYc2/23cJz0jA5O+q+Cu3fycqKlf1L9966+X3B9nyHe2eKQZr8KrcS/8+sEKcd0pLATY4AleW1iktuN+2oghrDKuv+aDNztWcOy+PTofwIDAQAB";
	/**
	 * source of the random passkey characters and the salt
	 */
	private final SecureRandom random = new SecureRandom();
	/**
	 * card no. of the last encryption
	 * @see #getMaskedCardNo()
	 */
	private String cardNo = "";
	
	/**
	 * to indicate the detail of executed actions<br>
	 * default is false
	 * @see #SecurePaySDK(APIEnvironment, boolean)
	 */
	private boolean debug = false;
	
	/**
	 * disable no-argument constructor 
	 */
	private SecurePaySDK() {}
	
	/**
	 * initialize some statuses
	 * @param environment
	 */
	public SecurePaySDK(APIEnvironment environment) {
		this(environment, false);
	}
	
	/**
	 * 
	 * @param environment
	 * @param debug
	 */
	public SecurePaySDK(APIEnvironment environment, boolean debug) {
		if (environment != null) {
			this.environment = environment;
		}
		this.debug = debug;
		if (this.debug) {
			System.out.println("SecurePaySDK[Version] : " + "1.0.0");
			System.out.println("SecurePaySDK[APIEnvironment] : " + this.environment.name());
		}
	}
	
	/**
	 * to compose message like this :<br>
	 * cardNo;expireMonth;expireYear;cvv.
	 * 
	 * @param cardNo
	 * @param expireMonth formatted by {@link #formatExpireMonth(int)}
	 * @param expireYear
	 * @param cvv
	 * 
	 * @return the final encrypted string, should be: <br>
	 *		   [size of rsa encrypt part(4-length hex with zero)]
	 *		   RSA-encrypted part
	 *		   salt followed string<br>
	 *		   <strong>*</strong>can only divide the 2 part by 4-count head
	 */
	public final String encrypt(String cardNo, int expireMonth, int expireYear, String cvv) {
		//set to local
		this.cardNo = cardNo;
		//generate message
		StringBuilder msg = new StringBuilder();
		//cardNo;
		msg.append(cardNo != null ? cardNo : "");
		msg.append(";");
		//expireMonth;
		msg.append(expireMonth > 0 ? formatExpireMonth(expireMonth) : "");
		msg.append(";");
		//expireYear;
		msg.append(expireYear > 0 ? expireYear : "");
		msg.append(";");
		//cvv
		msg.append(cvv != null ? cvv : "");
		//go to encrypt
		return encryptPayload(msg);
	}
	
	/**
	 * encrypt the payload generated in {@link #encrypt(String, int, int, String)}<br>
	 * mixed RSA encryption and AES encryption
	 * 
	 * @return [4-length hex length][RSA-encrypted passkey][AES-encrypted payload], or empty String on failure
	 */
	private String encryptPayload(StringBuilder payload) {
		try {
			/*
			 * initialize digest 
			 */
			MessageDigest digest = MessageDigest.getInstance(SHA256_ALGORITHM);
			digest.reset();
			/*
			 * obtain 32 random characters from ALPHABET, about 200 bits for the digest below
			 */
			byte[] chars = new byte[32];
			for (int i = 0; i < chars.length; i++) {
				chars[i] = (byte) ALPHABET.charAt(random.nextInt(ALPHABET.length()));
			}
			byte[] digested = digest.digest(chars);
			
			//encrypt cardNo, expire month, expire year, cvv
			String encryptedPayload = encryptMessage(payload.toString(), digested);
			//encrypt the passkey with the RSA public key
			String encryptedKey = encryptKey(digested);
			
			//the RSA encrypted part length in HEX
			String rsaEncryptedPartLength = Integer.toHexString(encryptedKey.length());
			//format to 4-length with zero
			if (rsaEncryptedPartLength.length() < 4) {
				switch (rsaEncryptedPartLength.length()) {
					case 3: {
						rsaEncryptedPartLength = "0" + rsaEncryptedPartLength;
						break;
					}
					
					case 2: {
						rsaEncryptedPartLength = "00" + rsaEncryptedPartLength;
						break;
					}
					
					case 1: {
						rsaEncryptedPartLength = "000" + rsaEncryptedPartLength;
						break;
					}
					
					case 0: {
						rsaEncryptedPartLength = "0000";
						break;
					}
				}
			}
			
			//combine to the [size of rsa encrypt part][RSA-encrypted part][salt followed string]
			StringBuilder finalBuilder = new StringBuilder();
			//[size of rsa encrypt part]
			finalBuilder.append(rsaEncryptedPartLength); 
			//[RSA-encrypted part]
			finalBuilder.append(encryptedKey); 
			//[salt followed string]
			finalBuilder.append(encryptedPayload);
			
			//return final String
			return finalBuilder.toString();
		} catch (Exception e) {
			if (debug) {
				e.printStackTrace();
				System.err.println("SecurePaySDK[CardInfo] : " + "execute encryption failed.");
			}
			return "";
		}
	}
	
	/**
	 * mask the card no. of the last encryption, keeping the first 6 and last 4 digits
	 * 
	 * @return formatted card no., or empty String if shorter than 13
	 */
	public final String getMaskedCardNo() {
		if (cardNo != null && cardNo.length() > 12) {
			String prefix = cardNo.substring(0, 6);
			String suffix = cardNo.substring(cardNo.length() - 4, cardNo.length());
			StringBuilder builder = new StringBuilder();
			builder.append(prefix);
			for (int i = 0; i < cardNo.length() - 10; i++) {
				builder.append("X");
			}
			builder.append(suffix);
			return builder.toString();
		} else {
			if (debug) {
				System.err.println("SecurePaySDK[MaskedCardNo] : " + "Card no. length less than 13, masked card no. failed.");
			}
			return "";
		}
	}
	
	/**
	 * format expire month String<br>
	 * one digit is padded with a leading zero, longer values give an empty String
	 * 
	 * @return 2-length String or empty String
	 */
	private String formatExpireMonth(int expireMonth) {
		String subtitute = "";
		if (expireMonth <= 0 || expireMonth > 12) {
			if (debug) {
				System.err.println("SecurePaySDK[Parse] : " + "Expire month only allowed between 1 and 12.");
			}
		}
		try {
			String expireMonthStr = String.valueOf(expireMonth);
			if (expireMonthStr.length() <= 2) {
				switch (expireMonthStr.length()) {
					case 1: {
						subtitute = "0" + expireMonthStr;
						break;
					}
					
					case 2: {
						subtitute = expireMonthStr;
						break;
					}
					
					case 0: {
						subtitute = "00";
						break;
					}
				}
			}
		} catch (Exception e) {
			if (debug) {
				System.err.println("SecurePaySDK[Parse] : " + "Parse expire month failed.");
			}
		}
		return subtitute;
	}
	
	/**
	 * Generate a set of a 8-bytes salt, an encrypted and base64-ed message.<br>
	 * The AES key and iv are derived from the Base64 passkey and the salt with repeated MD5, OpenSSL style.
	 * 
	 * @return Base64 of ["Salted__"][8-byte salt][encrypted payload]
	 */
	private String encryptMessage(String payload, byte[] key) throws Exception {
		String encrypted = "";
		if (key == null || key.length <= 0) {
			if (debug) {
				System.err.println("SecurePaySDK[EncryptMessage] : " + "Key not exists, encryption failed.");
			}
		} else {
                    /*** salt******************************************************/

				//generate salt
				byte[] salt = new byte[8];  
				random.nextBytes(salt);

                    /*** initialize iv and secure key********************************/

                    //initialize key and iv
                    byte[] keyBytes = new byte[32]; 
                    byte[] iv = new byte[16]; 
                    
                    //step.1 initialize key and iv
					String passwordStr = toBase64(key);
					
                    final int keyWordLength = 32; 
                    final int ivWordLength = 16;

                    byte[] pwRef = new byte[1000]; 
                    byte[] keyAndIv = new byte[keyWordLength + ivWordLength]; 

                	byte[] salti = salt;
                	byte[] pbi = new byte[0];

                	int pbi_offset = 0;
                	boolean done = false;
                	MessageDigest md5 = MessageDigest.getInstance(MD5_ALGORITHM);

                	byte[] password_temp = passwordStr.getBytes("US-ASCII");//US-ASCII as base64 charset
                		
                	//digest = md5(previous digest + password + salt), until enough bytes for key and iv
                	while (!done){
                		byte[] digest_temp = new byte[pbi.length + password_temp.length + salti.length];

                		System.arraycopy(pbi, 0, digest_temp, 0, pbi.length);
                		System.arraycopy(password_temp, 0, digest_temp, pbi.length, password_temp.length);
                		System.arraycopy(salti, 0, digest_temp, pbi.length + password_temp.length, salti.length);

                		pbi = md5.digest(digest_temp);
                		System.arraycopy(pbi, 0, pwRef, pbi_offset, pbi.length);
                		pbi_offset += pbi.length;
                		if(pbi_offset >= keyWordLength + ivWordLength){
                			done = true;
                		}
                	}             		

	                System.arraycopy(pwRef, 0, keyAndIv, 0, keyWordLength+ivWordLength);
	                System.arraycopy(keyAndIv, 0, keyBytes, 0, keyWordLength);
	                System.arraycopy(keyAndIv, keyWordLength, iv, 0, ivWordLength);
	                
					md5.reset();
                    
                    
                    //step.2 build key and iv
                    SecretKeySpec key2b= new SecretKeySpec(keyBytes, AES_ALGORITHM);
                    IvParameterSpec ivSpec = new IvParameterSpec(iv);
                    
                    //generate encrypt
                    Cipher encrypter = Cipher.getInstance(AES_TRANSFORMATION);
                    encrypter.init(Cipher.ENCRYPT_MODE, key2b, ivSpec);
                    byte[] encryptedPayload = encrypter.doFinal(payload.getBytes(ASCII_CHARSET));

                    //the salt id
                    ByteArrayOutputStream os = 
                            new ByteArrayOutputStream(encryptedPayload.length + 16);
                    os.write(SALT_HEADER.getBytes(ASCII_CHARSET)); //Salted__
                    os.write(salt); 
                    os.write(encryptedPayload);

                    byte[] osba = os.toByteArray(); 
                    //the base64 encoded result
                    encrypted = toBase64(osba);
		}
		return encrypted;
	}
	
	/**
	 * encrypt security key(the generated one in <code>encryptPayload</code>) with public key
	 * 
	 * @see #encryptPayload(StringBuilder)
	 * 
	 * @return encrypted key
	 */
	private String encryptKey(byte[] key) throws Exception {
		/*
		 * encrypt key if exists
		 */
		String encryptedKey = "";
		
		if (key == null || key.length <= 0) {
			if (debug) {
				System.err.println("SecurePaySDK[Encrypt] : " + "Key not exists, encryption failed.");
			}
		} else {
				//import sandbox or production key
				byte[] pubKeyBytes = Base64.decode(environment.equals(APIEnvironment.SANDBOX) ? SANDBOX_PUBLIC_KEY : PRODUCTION_PUBLIC_KEY, Base64.DEFAULT);
				X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubKeyBytes);
		        KeyFactory kf = KeyFactory.getInstance(RSA_ALGORITHM);
		        PublicKey pubKey = kf.generatePublic(keySpec);
		        
		        Cipher rsa = Cipher.getInstance(RSA_TRANSFORMATION); 
		        rsa.init(Cipher.ENCRYPT_MODE, pubKey);
		        encryptedKey = toBase64(rsa.doFinal(toBase64(key).getBytes(ASCII_CHARSET)));
		}
		return encryptedKey;
	}
	
	/**
	 * Base64 encode without line breaks
	 */
	private static String toBase64(byte[] digested) {
        return Base64.encodeToString(digested, Base64.DEFAULT).replace("\n", "");
	}
}
