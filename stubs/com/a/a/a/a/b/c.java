// Stand-in for the obfuscated Universal Image Loader copy, handing on to the real UIL.
package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/** Disk-cache file name generator: hands on to UIL's Md5FileNameGenerator. */
public class c implements FileNameGenerator {
    private final Md5FileNameGenerator real = new Md5FileNameGenerator();

    @Override
    public String generate(String imageUri) {
        return real.generate(imageUri);
    }
}
