// Stand-in for the scanning SDK's Kosovo payment slip id type that KosovoCode128PaymentRecognizer.Result.getSlipId
// picks by the index its native library reads: the constants follow that library's order, which only the library
// (native code for a device) holds and no file names, so none is declared and no slip id is ever read.
package com.microblink.entities.recognizers.photopay.kosovo;

public enum KosovoCode128SlipIdType {
}
