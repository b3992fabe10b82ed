/*
 * Wraps the DESede cipher in ECB mode without padding, and builds a PBOC-style 4-byte MAC on top
 * of it. getKey turns an 8-, 16- or 24-byte key into the 24-byte form DESede takes, Encode and
 * Decode reject input whose length is not a multiple of 8, and every failure is reported by
 * returning null rather than throwing.
 */
package com.app.shanghai.metro.utils;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class TriDES {
    private static final String Algorithm = "DESede";
    private static final String AlgorithmNoPadding = "DESede/ECB/NoPadding"; //加密的算法模式与补位方式

    /*
     * 生成密钥
     * Key (8, 16 or 24 byte)
     */
    public static byte[] getKey(byte[] key) {

        // An 8-byte key becomes K1 K1 K1, making triple DES act as single DES, and a 16-byte key
        // becomes K1 K2 K1; lengths not a multiple of 8 or above 24 return null.
        if ( (key.length % 8) != 0 ) {        //密钥长度不为8的倍数
            return null;
        }

        if (key.length > 24){    //密钥长度大于24
            return null;
        }

        if (key.length == 24) { //key长度为24正好
            // A 24-byte key is returned as the same array, not a copy.
            return key;
        }

        byte[] keyNew = new byte[24];

        if (key.length == 8) {   //8字节密钥模式 即 K1=K2=K3为原密钥
            for (int i=0; i<8; ++i) {
                keyNew[i] = key[i];
                keyNew[i+8] = key[i];
                keyNew[i+16] = key[i];
            }
        } else {  //16字节密钥模式 以 K1 || K2 || K1 为顺序组成的 24 byte 密钥
            for (int i=0; i<16; ++i) {
                keyNew[i] = key[i];
            }
            for (int i=0; i<8; ++i) {
                keyNew[i+16] = key[i];
            }
        }

        return keyNew;
    }


    /*
   * 加密
   * Key (8, 16 or 24 byte)
   */
    public static byte[] Encode(byte[] key, byte[] plainText) {

        byte[] keyNew = getKey(key);

        if (keyNew == null) {
            return null;
        }

        // Without padding the cipher needs whole 8-byte blocks, so callers must pad first; in ECB
        // each block is encrypted alone, so equal blocks give equal output.
        if ( (plainText.length % 8) != 0 ) {        //明文字节长度不为8的倍数
            return null;
        }

        // Any exception, including a key the cipher rejects, is printed and ends in the null
        // return below.
        try {

            SecretKeySpec deskey = new SecretKeySpec(keyNew, Algorithm);    //初始化密匙
            Cipher c = Cipher.getInstance(AlgorithmNoPadding);    //Cipher完成加密或解密工作类对象创建，并选择加密算法
            c.init(Cipher.ENCRYPT_MODE, deskey);    //对Cipher初始化，加密模式
            byte[] cipherText = c.doFinal(plainText);    //加密操作

            return cipherText;    //返回加密后的字节数组

        }catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        }catch (Exception e3) {
            e3.printStackTrace();
        }

        return null;
    }

    /*
   * 解密
   * Key (8, 16 or 24 byte)
   */
    public static byte[] Decode(byte[] key, byte[] cipherText) {

        byte[] keyNew = getKey(key);

        if (keyNew == null) {
            return null;
        }

        if ( (cipherText.length % 8) != 0 ) {        //密文字节长度不为8的倍数
            return null;
        }

        try {

            SecretKeySpec deskey = null;
            deskey = new SecretKeySpec(keyNew, Algorithm);
            Cipher c = Cipher.getInstance(AlgorithmNoPadding);
            c.init(Cipher.DECRYPT_MODE, deskey);
            byte[] plainText = c.doFinal(cipherText);

            return plainText;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }

        return null;
    }



/*
   * pboc标准MAC算法
   * 输入 密钥(8, 16 or 24)  初始向量(8)  d待处理数据(n)
   * 输出 4字节MAC
   */

    public static byte[] Pboc_des_mac(byte[] key, byte[] init, byte[] dataPadding) {

        byte mac[] = new byte[8];
        byte mac_data[] = new byte[8];

        int i,j;
        // init is the chaining value for the first block; copyOf keeps exactly 8 bytes of it.
        mac_data = Arrays.copyOf(init, 8);

        // Given 8 bytes, getKey builds K1 K1 K1, so each chaining step is single DES with the
        // first key half.
        byte key8[] = Arrays.copyOf(key, 8);       //默认用前8字节

        // Padding always adds 0x80 and then zeros up to the next multiple of 8: 13 data bytes give
        // 16, 16 give 24 (a whole extra block), and empty data gives one block.
        int dataPaddingLen = dataPadding.length + 8;
        if((dataPadding.length % 8) != 0) {
            dataPaddingLen = dataPaddingLen - (dataPadding.length % 8);
        }
        byte[] dataPaddingNew = new byte[dataPaddingLen];   //待处理的数据(补位)

        //补位
        for(i=0; i<dataPadding.length; ++i) {
            dataPaddingNew[i] = dataPadding[i];
        }
        dataPaddingNew[i] = (byte)0x80;
        ++i;
        for(; i<dataPaddingLen; ++i) {
            dataPaddingNew[i] = 0x00;
        }

        byte macTemp[] = new byte[8];
        // Each 8-byte block is XORed with the previous result, starting from init, and encrypted;
        // the loop stops after the block at offset dataPaddingLen-8.
        for(i=0;; i+=8) {   //每8字节做一次DES运算
            for(j=0; j<8; ++j) {    //第一步,MAC数据与待处理数据逐字节做异或运算
                macTemp[j] = (byte)(mac_data[j] ^ dataPaddingNew[i+j]);
            }

            mac = Encode(key8, macTemp);    //DES运算后8字节结果作为下一轮MAC数据

            if(mac == null) {   //加密出错
                return null;
            }

            if(i >= (dataPaddingLen-8)) {   //判断是否是最后一轮
                break;
            }

            mac_data = Arrays.copyOf(mac, 8);   //保存MAC
        }

        // 密钥长于8字节时，用后8字节对结果做解密，再用前8字节加密
        if(key.length > 8) {
            // Only key bytes 8 to 15 are used, so the last 8 bytes of a 24-byte key never affect
            // the MAC.
            byte key8Right[] = new byte[8];     //密钥用后8字节
            System.arraycopy(key, 8, key8Right, 0, 8);
            macTemp = Decode(key8Right, mac);      //MAC做single解密操作
            if(macTemp == null) {
                return null;
            }
            mac = Encode(key8, macTemp);     //解密后的结果再做single加密操作,作为最后结果
            if(mac == null) {
                return null;
            }
        }

        byte mac0[] = new byte[4];     //结果取MAC前4byte
        mac0 = Arrays.copyOf( mac, 4 );

        return mac0;    //截取前4位
    }

}
