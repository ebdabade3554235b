/*
 * Reads encrypted text files bundled as assets and returns their decrypted contents. Each public
 * getter pairs an asset name with a key built from a Constants prefix plus a string resource.
 * readEncryptedAsset loads the whole file into memory, and decrypt turns it into a string using
 * AES in CBC mode. Every failure, from a missing asset to a wrong key, ends in an empty string
 * after a toast and a log line.
 */
package com.ralnefen.learnenglishinarabic;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileIOUtils {

    /**
     * Reads provider.txt. The next two getters read data.txt and oprovider.txt in the same way,
     * each with its own prefix and resource.
     */
    public static String getData(Context ctx){
        return readEncryptedAsset(ctx, "provider", Constants.subjectD + ctx.getResources().getString(R.string.image));
    }
    public static String getFData(Context ctx){
        return readEncryptedAsset(ctx,"data",Constants.subjectL + ctx.getResources().getString(R.string.share));
    }
    public static String getOData(Context ctx){
        return readEncryptedAsset(ctx, "oprovider", Constants.subjectO + ctx.getResources().getString(R.string.about));
    }



    private static String readEncryptedAsset(Context ctx, String name, String securityKey) {

        InputStream is = null;
        try {
            is = ctx.getAssets().open(name + ".txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            // The stream is closed before decryption, so a decryption error needs no further
            // cleanup.
            is.close();
            return decrypt(securityKey, buffer);
        } catch (IOException ex) {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            Toast.makeText(ctx, "File read Failed: " + ex.toString(), Toast.LENGTH_LONG).show();
            Log.e("File", "File read failed: " + ex.toString());
            return "";
        } catch (Exception e) {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            Toast.makeText(ctx, "File  " + e.toString(), Toast.LENGTH_LONG).show();
            Log.e("File", e.toString());
            return "";
        }

    }

    private static String decrypt(String keyStr, byte[] encrypted) throws GeneralSecurityException {
        byte[] keyBytes = keyStr.getBytes(Charset.forName("US-ASCII"));
        // AES-128 needs exactly 16 key bytes. Any other length returns an empty string instead of
        // throwing.
        if (keyBytes.length != 16) {
            return "";
        }
        SecretKey key = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // A fixed IV is used, so the same key and ciphertext always decrypt to the same text.
        // doFinal also strips the PKCS5 padding.
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[16]));
        byte[] plain = cipher.doFinal(encrypted);
        return new String(plain, Charset.forName("US-ASCII"));
    }

    private static void addImageToGallery(final String filePath, final Context context) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATA, filePath);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    }
}
