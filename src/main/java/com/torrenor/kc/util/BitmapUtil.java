/*
 * Prepares photos for upload. takeCamera_uri gives the camera a FileProvider Uri to write into.
 * comp shrinks a Bitmap by a power-of-two sample size and then re-encodes it. The
 * file_compressImage variants write a JPEG near MAX_KB into the cache or tmp directory. Every size
 * reduction ends in compressToLimit, which lowers JPEG quality step by step. Files are named by
 * prefix plus the current milliseconds, so two writes in the same millisecond with the same prefix
 * and directory share one name.
 */
package com.torrenor.kc.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照和上传前的图片压缩：缩小尺寸、降低 JPEG 质量，写成文件。
 */
public class BitmapUtil {
    /**
     * getUriForFile throws if no FileProvider with this authority covers the file's directory.
     */
    private static final String AUTHORITY = "com.torrenor.kc.fileprovider";
    /** 压缩后文件的目标大小（KB） */
    private static final int MAX_KB = 200;
    /** 缩小尺寸的目标（长边 x 短边） */
    private static final float TARGET_LONG = 1280f;
    private static final float TARGET_SHORT = 720f;

    /**
     * 打开相机拍照，照片存到本应用的图片目录；返回照片的 Uri，结果以 requestCode 回到 activity。
     */
    public static Uri takeCamera_uri(Activity activity, int requestCode) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available; the internal
        // files directory is then used.
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        // A content Uri with read/write grant flags lets the camera app write into this app's
        // private file.
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        // The camera saves the photo later; the caller must keep this Uri and read the file once
        // the result with requestCode arrives.
        return uri;
    }

    /**
     * 按比例缩小到不超过 1280x720（横竖都可），再压到约 MAX_KB 以内。
     */
    public static Bitmap comp(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is encoded at quality 100 so BitmapFactory can decode it again with a sample
        // size; an in-memory Bitmap cannot be subsampled directly.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), null, opts);
        // If the bounds-only pass reports no size, the bitmap's own dimensions are used.
        int w = opts.outWidth > 0 ? opts.outWidth : image.getWidth();
        int h = opts.outHeight > 0 ? opts.outHeight : image.getHeight();
        float longSide = Math.max(w, h);
        float shortSide = Math.min(w, h);
        // Ratio for each side, rounded up, and the larger wins: for 4000x3000, ceil(4000/1280)=4
        // and ceil(3000/720)=5, so sample is 5.
        int sample = (int) Math.max(Math.ceil(longSide / TARGET_LONG), Math.ceil(shortSide / TARGET_SHORT));
        opts.inJustDecodeBounds = false;
        int pow = 1;
        // Rounded up to a power of two, because the decoder rounds inSampleSize down to one:
        // sample 5 becomes 8, so 4000x3000 decodes to 500x375. An image already within limits has
        // sample 1 and keeps its size.
        while (pow < sample) {
            pow *= 2;
        }
        opts.inSampleSize = pow;
        Bitmap scaled = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), null, opts);
        // If the decode fails, the original bitmap is kept and only its JPEG quality is reduced.
        if (scaled == null) {
            scaled = image;
        }
        byte[] small = compressToLimit(scaled, MAX_KB);
        // Decoding the compressed bytes gives a bitmap that carries the quality loss; if that
        // decode fails, the scaled bitmap is returned.
        Bitmap result = BitmapFactory.decodeByteArray(small, 0, small.length);
        return result != null ? result : scaled;
    }

    /** 压缩后写到本应用的缓存目录，返回文件 */
    public static File file_compressImage(Context context, Bitmap image) {
        return write(context.getCacheDir(), "img_", image);
    }

    /** 同上，写到临时目录 */
    public static File file_compressImage(Bitmap image) {
        return write(tmpDir(), "img_", image);
    }

    /** 物流等单据的照片：压缩后写到临时目录 */
    public static File file_compressImage_logist(Bitmap image) {
        return write(tmpDir(), "logist_", image);
    }

    /** 读取 path 的图片，缩小、压缩后写到本应用的缓存目录 */
    public static File file_compressImage_logist_new(Context context, String path) {
        // decodeFile returns null for an unreadable path; comp passes null through, and write then
        // leaves an empty file.
        Bitmap bitmap = comp(BitmapFactory.decodeFile(path));
        return write(context.getCacheDir(), "logist_", bitmap);
    }

    private static File tmpDir() {
        // Android 启动应用时把 java.io.tmpdir 设为本应用的缓存目录
        return new File(System.getProperty("java.io.tmpdir"));
    }

    private static File write(File dir, String prefix, Bitmap image) {
        // The result of mkdirs is ignored; if the directory cannot be made, opening the stream
        // fails and lands in the catch.
        dir.mkdirs();
        File file = new File(dir, prefix + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (image != null) {
                fos.write(compressToLimit(image, MAX_KB));
            }
        } catch (IOException e) {
            LogUtil.e(e.toString());
            // 删掉写了一半的文件：上传它会失败，不会把坏图传出去
            file.delete();
        }
        // The File is returned even after a failed write; it has then been deleted, so exists() is
        // false.
        return file;
    }

    /** JPEG 质量从 100 起每次降 10，直到不超过 maxKb 或质量到 10 */
    private static byte[] compressToLimit(Bitmap image, int maxKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // size()/1024 is integer division, so up to 1023 bytes over maxKb still passes: 205,500
        // bytes counts as 200 KB and stops the loop. At quality 10 the loop ends whatever the
        // size, so the result may stay above maxKb.
        while (baos.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            // reset drops the previous attempt, so each size check measures one encoding only.
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return baos.toByteArray();
    }
}
