/*
 * Converts between strings and encoded forms: bytes to lowercase hex and back, UTF-8 text to and
 * from Base64, and UTF-8 text to and from gzip. Every method returns null for null or empty input,
 * and the Base64 and gzip methods also return null when they catch an encoding or stream
 * exception. gzipCompress returns bytes while gzipDecompress takes a string, so compressed bytes
 * must first become a string through ISO-8859-1, which maps each byte to one char and back.
 */
package com.quametec.ptym.Unity;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class StringCodec {
    /**
     * Chunk size for each read during decompression; it does not limit the size of the output.
     */
    private final static int BUFFER_SIZE= 1024;
    /**
     * 格式化byte[]数据为16进制字符串
     * @param b 字节数组
     * @return 16进制字符串，若为null或空则返回null
     */
    public static String bytesToHex(byte[] b)
    {
        StringBuilder hexstr = new StringBuilder("");
        if (b != null && b.length > 0)
        {
            for (int i = 0; i < b.length; i++)
            {
                // Masking with 0xFF stops sign extension, so byte -1 gives ff instead of ffffffff.
                String hex = Integer.toHexString(b[i] & 0xFF);
                // One-digit values get a leading zero, so 0x0A becomes 0a and every byte takes
                // exactly two chars.
                if (hex.length() < 2)
                { hexstr.append(0); }
                hexstr.append(hex);
            }
            return hexstr.toString();
        }
        // Empty input returns null rather than an empty string.
        return null;
    }

    /**
     * Only lowercase hex digits are recognized; the position of c in the digit string is its
     * value, so 'a' gives 10.
     */
    private static byte hexDigitValue(char c)
    { return (byte)"0123456789abcdef".indexOf(c); }

    /**
     * 转换16进制字符串为byte[]
     * @param hexstr 16进制字符串
     * @return 字节数组，若为null或空则返回null
     */
    public static byte[] hexToBytes(String hexstr)
    {
        if(hexstr == null || hexstr.equals(""))
        { return null; }
        // Two chars make one byte, and an odd trailing char is ignored, so abc decodes to a single
        // byte.
        int length = hexstr.length()/2;
        char[] hex = hexstr.toCharArray();
        byte[] bytes = new byte[length];
        // Example: 0a1f gives (0<<4|10)=0x0a and then (1<<4|15)=0x1f.
        for(int i=0;i<length;i++)
        { bytes[i] = (byte)(hexDigitValue(hex[2*i]) << 4 | hexDigitValue(hex[2*i+1])); }
        return bytes;
    }

    /**
     * base64解码，本接口解码为UTF-8字符串
     * @param content base64编码的字符串
     * @return UTF-8字符串，若操作过程发生异常则默认为null
     */
    public static String base64Decode(String content)
    {
        if(content == null || content.length()==0)
        { return null; }
        try
        {
            byte[] bytes = content.getBytes("UTF-8");
            // The Base64 text is decoded to bytes, which are then read as UTF-8; invalid Base64
            // makes Base64.decode throw IllegalArgumentException, which these catch blocks do not
            // handle.
            return new String(Base64.decode(bytes,0,bytes.length, Base64.DEFAULT), "UTF-8");
        }
        catch (UnsupportedEncodingException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * base64编码，本接口以UTF-8字符串为输入，输出base64编码的字符串
     * @param content UTF-8字符串
     * @return 编码后的base64字符串，若操作过程发生异常则默认为null
     */
    public static String base64Encode(String content)
    {
        if(content == null || content.length()==0)
        { return null; }
        try
        {
            byte[] bytes = content.getBytes("UTF-8");
            // With Base64.DEFAULT the output is split into lines and ends with a newline, so the
            // result is not a single-line token.
            return new String(Base64.encode(bytes, 0, bytes.length, Base64.DEFAULT), "UTF-8");
        }
        catch (UnsupportedEncodingException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * gzip解压缩，本接口默认被压缩的内容为以utf-8为编码格式的字符串
     * @param gzipContent gzip压缩的字符串，每个字符为一个字节(ISO-8859-1)
     * @return utf-8格式的字符串，若操作过程中发生异常则为null
     */
    public static String gzipDecompress(String gzipContent)
    {
        if(gzipContent == null || gzipContent.length()==0)
        { return null; }
        try
        {
            // ISO-8859-1 maps each char from 0 to 255 to the same byte value, which recovers the
            // compressed bytes unchanged.
            byte[] bytes = gzipContent.getBytes("ISO-8859-1");
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            // A missing or wrong gzip header throws an IOException here, so the method returns
            // null.
            GZIPInputStream gzip = new GZIPInputStream(bis);
            byte[] buf = new byte[BUFFER_SIZE];
            int num;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while(true)
            {
                num = gzip.read(buf,0,buf.length);
                // read returns -1 at the end of the compressed data; any other value is the count
                // of bytes to copy.
                if(num==-1)
                { break; }
                bos.write(buf,0, num);
            }
            gzip.close();
            bos.flush();
            // Decoding waits until all chunks are joined, so multi-byte UTF-8 characters split
            // across reads stay intact.
            String text = new String(bos.toByteArray(),"UTF-8");
            bos.close();
            return text;
        }
        catch (UnsupportedEncodingException ex)
        {
            ex.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * gzip压缩，传入的字符串默认为utf-8编码格式
     * @param content 原始的字符串
     * @return gzip接口压缩后的byte[]数组，若操作过程中发生异常则为null
     */
    public static byte[] gzipCompress(String content)
    {
        if(content == null || content.length()==0)
        { return null; }
        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            // Text is encoded as UTF-8 before compression, matching what gzipDecompress expects.
            gzip.write(content.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, so bos must be read only after this or
            // the data is incomplete.
            gzip.close();
            byte[] compressed = bos.toByteArray();
            bos.flush();
            bos.close();
            return compressed;
        }
        catch (UnsupportedEncodingException ex)
        {
            ex.printStackTrace();
            return null;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
