/*
 * Reads a small encrypted file in one pass and decrypts it with key material taken from its
 * header. The header holds three marker bytes, a version byte, a length-prefixed salt, a
 * length-prefixed IV and, for versions above 1, four more bytes that are skipped; the rest is
 * ciphertext. Salt, IV and password go to a CipherGenerator run through a CipherHolder, whose
 * cipher finishes the whole body, and the plain bytes are kept so later calls skip the file.
 */
package com.elbedex;

import logging.Logger2;

import app.util2.CipherGenerator;
import app.util2.CipherHolder;
import app.util2.CipherStarter;


import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class EncryptedFileReader {

    public final File file;
    public byte[] cachedBytes;
    public final String password;
    public byte[] salt;
    public byte[] iv;
    public byte keyLength;

    public EncryptedFileReader(File file, String password) {
        this.file = file;
        this.password = password;
    }

    public final byte[] getDecryptedBytes() throws IOException, BadPaddingException, IllegalBlockSizeException {
        // Once the cache is set it is returned for good: later changes to the file or password are
        // not seen, and salt, iv and keyLength keep the values from the first read.
        if (cachedBytes != null) {
            return cachedBytes;
        }

        byte[] allBytes;
        int cipherStart;

        try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
            // Files over 500,000 bytes are refused before reading, which also keeps the int cast
            // below within range.
            final long limit = 500 * 1000;
            if (f.length() > limit) {
                String error = "File is too large " + f.length() + " vs limit " + limit;
                Logger2.log("EncryptedFileReader", error);
                throw new IOException("File too large");
            }

            int fileSize = (int)f.length();
            allBytes = new byte[fileSize];

            f.readFully(allBytes);
        }

        // Check magic numbers
        if( allBytes.length < 5 || allBytes[0] != 'c' || allBytes[1] != 'a' || allBytes[2] != 'm') {
            throw new IOException("Unexpected lack of magic numbers at start of file");
        }

        byte version = allBytes[3];

        cipherStart = 4;

        // keyLength is used first for the salt length and then for the IV length. Example: version
        // 2 with a salt length of 16 at offset 4 puts the salt at 5 to 20, the IV length at 21 and
        // a 16-byte IV at 22 to 37; after the 4 skipped bytes, the ciphertext starts at 42.
        keyLength = allBytes[cipherStart];
        cipherStart++;

        if (keyLength >= allBytes.length - cipherStart) {
            throw new IOException("File is truncated");
        }
        salt = new byte[keyLength];
        System.arraycopy(allBytes, cipherStart, salt, 0, keyLength);
        cipherStart += keyLength;

        keyLength = allBytes[cipherStart];
        cipherStart++;

        if (keyLength > allBytes.length - cipherStart) {
            throw new IOException("File is truncated");
        }
        iv = new byte[keyLength];
        System.arraycopy(allBytes, cipherStart, iv, 0, keyLength);
        cipherStart += keyLength;

        if (version > 1) {
            cipherStart += 4;
        }
        // Only the four skipped bytes can still overrun the array here; an offset equal to the
        // length leaves an empty body for doFinal.
        if (cipherStart > allBytes.length) {
            throw new IOException("File is truncated");
        }

        CipherHolder cipherHolder = new CipherHolder(new CipherGenerator());
        CipherStarter starter = cipherHolder.generator;
        // The holder's starter is the generator passed in above; give it this file's key material
        CipherGenerator generator = (CipherGenerator) starter;
        generator.password = password;
        generator.salt = salt;
        generator.mode = 2;
        generator.iv = iv;
        starter.start();
        Cipher cipher = cipherHolder.awaitCipher().cipher;

        // All other bytes are the cipher contents
        cachedBytes = cipher.doFinal(allBytes, cipherStart, allBytes.length - cipherStart);

        return cachedBytes;
    }
}
