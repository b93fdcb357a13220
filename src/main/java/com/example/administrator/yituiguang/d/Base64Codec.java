/*
 * A Base64 encoder. A static block builds the standard 64-character alphabet and a reverse table.
 * encode splits the input into lines of 76 output characters, and encodeChunk turns each group of
 * three bytes into four characters, padding with '='.
 */
package com.example.administrator.yituiguang.d;

/**
 * Encodes bytes to Base64 notation.
 */
public class Base64Codec {

    private final static String lineSeparator = System.getProperty("line.separator");

    // The 64 valid Base64 values.
    private static char [] alphabet = new char[64];

    /**
     * Maps ASCII codes back to 6-bit values; every code outside the alphabet holds -1.
     */
    private static byte [] decodeTable = new byte[128];

    static{
        char c;
        int n=0;
        // Indices 0 to 63 are filled with A-Z, then a-z, then 0-9, then '+' and '/'.
        for (c='A'; c<='Z'; c++) alphabet[n++] = c;
        for (c='a'; c<='z'; c++) alphabet[n++] = c;
        for (c='0'; c<='9'; c++) alphabet[n++] = c;
        alphabet[n++] = '+';
        alphabet[n++] = '/';

        for (n=0 ; n<decodeTable.length ; n++) decodeTable[n] = -1;
        for (n=0 ; n<64 ; n++) decodeTable[alphabet[n]] = (byte)n;
    }

    private static final int base64LineSize = 76;

    public static String encode(byte[] plain) {
        return encodeLines(plain, 0, plain.length, base64LineSize, lineSeparator);
    }

    /**
     * Encodes a byte array into Base64 notation.
     */
    public static String encodeLines(byte[] in, int iOff, int iLen, int lineLen, String lineSeparator) {
        // Each line takes lineLen*3/4 input bytes; with 76 that is 57 bytes, which encode to
        // exactly 76 characters.
        int blockLen = (lineLen*3) / 4;
        // A lineLen of 1 or less gives zero bytes per line and is rejected.
        if( blockLen <= 0 ) throw new IllegalArgumentException();
        // This is ceiling division: 100 bytes make 2 lines (57 and 43). Empty input gives zero
        // lines and an empty string.
        int lines = (iLen+blockLen-1) / blockLen;
        // Presizes the buffer with 4 characters for each started 3-byte group plus one separator
        // per line.
        int bufLen = ((iLen+2)/3)*4 + lines*lineSeparator.length();
        StringBuilder buf = new StringBuilder(bufLen);

        for (int i=0; i<lines; i++){
            int chunkLen = Math.min( iLen-i*blockLen, blockLen);
            buf.append( encodeChunk(in, iOff+i*blockLen, chunkLen));
            // Every line, the last included, ends with the separator.
            buf.append(lineSeparator);
        }
        return  buf.toString();
    }


    public static char[]  encodeChunk(byte[] in, int iOff, int len){
        // For len 4 this is (16+2)/3 = 6 while outLen is 8, so the last two positions become '='.
        int oDataLen = (len*4+2)/3;       // output length without padding
        int outLen = ((len+2)/3) * 4;
        char[] buf = new char[outLen];
        int ip = iOff;
        int iEnd = iOff + len;
        int op = 0;
        while (ip < iEnd){
            int i0 = in[ip++] & 0xff;
            int i1 = ip < iEnd ? in[ip++] & 0xff : 0;
            int i2 = ip < iEnd ? in[ip++] & 0xff : 0;
            int o0 = i0 >>> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
            int o3 = i2 & 0x3F;
            buf[op++] = alphabet[o0];
            buf[op++] = alphabet[o1];
            // Positions at or beyond oDataLen receive padding instead of data.
            buf[op] = op < oDataLen ? alphabet[o2] : '=';
            op++;
            buf[op] = op < oDataLen ? alphabet[o3] : '=';
            op++;
        }
        return buf;
    }

}
