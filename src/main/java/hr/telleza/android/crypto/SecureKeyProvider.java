/*
 * Supplies the password, salt and IV that the AesCipherCodec base class asks for, each rebuilt
 * from character material held in ProtectedChars. Three static sources are built once when the
 * class loads: each wraps a CharSeed in a chain of CharLayer objects and two CharAssembler
 * wrappers, then calls assemble(). The password comes straight from its source, and the IV comes
 * from its source after Base64 decoding. The salt is Base64-decoded from the key source, then fed
 * with the per-instance data source into deriveKey. The constructor stores that data source before
 * calling initCiphers().
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import common.CharAssembler;
import common.CharLayer01;
import common.CharLayer02;
import common.CharLayer03;
import common.CharLayer04;
import common.CharLayer05;
import common.CharLayer06;
import common.CharLayer07;
import common.CharLayer08;
import common.CharLayer09;
import common.CharLayer10;
import common.CharLayer11;
import common.CharLayer12;
import common.CharLayer13;
import common.CharLayer14;
import common.CharLayer15;
import common.CharLayer16;
import common.CharLayer17;
import common.CharLayer18;
import common.CharLayer19;
import common.CharLayer20;
import common.CharLayer21;
import common.CharLayer22;
import common.CharLayer23;
import common.CharLayer24;
import common.CharLayer25;
import common.CharLayer26;
import common.CharLayer27;
import common.CharLayer28;
import common.CharLayer29;
import common.CharLayer30;
import common.CharLayer31;
import common.CharLayer32;
import common.CharLayer33;
import common.CharLayer34;
import common.CharLayer35;
import common.CharLayer36;
import common.CharLayer37;
import common.CharLayer38;
import common.CharLayer39;
import common.CharLayer40;
import common.CharLayer41;
import common.CharLayer42;
import common.CharLayer43;
import common.CharLayer44;
import common.CharLayer45;
import common.CharLayer46;
import common.CharLayer47;
import common.CharLayer48;
import common.CharLayer49;
import common.CharLayer50;
import common.CharLayer51;
import common.CharLayer52;
import common.CharLayer53;
import common.CharLayer54;
import common.CharLayer55;
import common.CharLayer56;
import common.CharSeed;
import common.CryptoException;
import common.ProtectedChars;

public final class SecureKeyProvider extends AesCipherCodec {
    /**
     * Per-instance characters that getSalt passes to deriveKey as its first argument; it is set
     * only in the constructor.
     */
    private ProtectedChars dataSource;

    /**
     * These three sources are built once in the static block and shared by every instance; being
     * final, each must be assigned exactly once there or the class will not compile.
     */
    private static final ProtectedChars passwordSource;
    private static final ProtectedChars keySource;
    private static final ProtectedChars ivSource;

    @Override
    public final char[] getPassword() {
        // Each call reveals from the shared source; this method does not wipe the returned array,
        // so clearing it is left to the caller.
        return passwordSource.reveal();
    }

    @Override
    public final byte[] getSalt() throws CryptoException {
        char[] saltChars = null;
        try {
            saltChars = keySource.reveal();
            // Flag 0 is Base64.DEFAULT, so the revealed text must be standard Base64; malformed
            // input throws and is wrapped in the catch below.
            final byte[] salt = Base64.decode(new String(saltChars), 0);
            // The decoded salt's length is passed as the third argument, so deriveKey receives a
            // size that follows the stored salt rather than a fixed number. What is returned is
            // the derived key's encoded bytes, not the decoded salt itself.
            return deriveKey(dataSource.reveal(), salt, salt.length).getEncoded();
        } catch (Exception e) {
            // Any failure while revealing, decoding or deriving reaches callers as a
            // CryptoException with code -1 and the original exception as cause.
            throw new CryptoException(-1, e);
        } finally {
            // Clear the decoded characters from memory
            ProtectedChars.wipe(saltChars);
        }
    }

    @Override
    public final byte[] getIv() {
        char[] ivChars = null;
        try {
            ivChars = ivSource.reveal();
            // Unlike getSalt there is no catch here, so a decode error escapes as an unchecked
            // exception rather than a CryptoException; the finally block still wipes the revealed
            // characters either way.
            return Base64.decode(new String(ivChars), 0);
        } finally {
            ProtectedChars.wipe(ivChars);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // Adds no behaviour of its own; the call keeps the superclass finalizer in the chain.
        super.finalize();
    }

    public SecureKeyProvider(ProtectedChars dataSource) {
        super(false);
        this.dataSource = dataSource;
        // dataSource is assigned first, so if initCiphers() reaches getSalt it finds a set source
        // rather than null.
        initCiphers();
    }

    // Each secret is rebuilt at class load from a chain of character layers
    static {
        // Each layer takes the previous one as its input, so the order of these constructor calls
        // defines the result. Classes repeat, with CharLayer13 appearing three times in this chain
        // of 86 layers. Moving, dropping or duplicating any line changes the assembled password.
        CharSeed pw1 = CharSeed.create();
        CharLayer01 pw2 = new CharLayer01(pw1);
        CharLayer02 pw3 = new CharLayer02(pw2);
        CharLayer03 pw4 = new CharLayer03(pw3);
        CharLayer04 pw5 = new CharLayer04(pw4);
        CharLayer05 pw6 = new CharLayer05(pw5);
        CharLayer06 pw7 = new CharLayer06(pw6);
        CharLayer07 pw8 = new CharLayer07(pw7);
        CharLayer08 pw9 = new CharLayer08(pw8);
        CharLayer09 pw10 = new CharLayer09(pw9);
        CharLayer10 pw11 = new CharLayer10(pw10);
        CharLayer11 pw12 = new CharLayer11(pw11);
        CharLayer12 pw13 = new CharLayer12(pw12);
        CharLayer13 pw14 = new CharLayer13(pw13);
        CharLayer14 pw15 = new CharLayer14(pw14);
        CharLayer15 pw16 = new CharLayer15(pw15);
        CharLayer16 pw17 = new CharLayer16(pw16);
        CharLayer17 pw18 = new CharLayer17(pw17);
        CharLayer18 pw19 = new CharLayer18(pw18);
        CharLayer19 pw20 = new CharLayer19(pw19);
        CharLayer13 pw21 = new CharLayer13(pw20);
        CharLayer20 pw22 = new CharLayer20(pw21);
        CharLayer21 pw23 = new CharLayer21(pw22);
        CharLayer22 pw24 = new CharLayer22(pw23);
        CharLayer23 pw25 = new CharLayer23(pw24);
        CharLayer24 pw26 = new CharLayer24(pw25);
        CharLayer21 pw27 = new CharLayer21(pw26);
        CharLayer10 pw28 = new CharLayer10(pw27);
        CharLayer13 pw29 = new CharLayer13(pw28);
        CharLayer24 pw30 = new CharLayer24(pw29);
        CharLayer25 pw31 = new CharLayer25(pw30);
        CharLayer22 pw32 = new CharLayer22(pw31);
        CharLayer18 pw33 = new CharLayer18(pw32);
        CharLayer26 pw34 = new CharLayer26(pw33);
        CharLayer02 pw35 = new CharLayer02(pw34);
        CharLayer27 pw36 = new CharLayer27(pw35);
        CharLayer28 pw37 = new CharLayer28(pw36);
        CharLayer29 pw38 = new CharLayer29(pw37);
        CharLayer29 pw39 = new CharLayer29(pw38);
        CharLayer19 pw40 = new CharLayer19(pw39);
        CharLayer30 pw41 = new CharLayer30(pw40);
        CharLayer11 pw42 = new CharLayer11(pw41);
        CharLayer20 pw43 = new CharLayer20(pw42);
        CharLayer31 pw44 = new CharLayer31(pw43);
        CharLayer03 pw45 = new CharLayer03(pw44);
        CharLayer32 pw46 = new CharLayer32(pw45);
        CharLayer33 pw47 = new CharLayer33(pw46);
        CharLayer34 pw48 = new CharLayer34(pw47);
        CharLayer35 pw49 = new CharLayer35(pw48);
        CharLayer36 pw50 = new CharLayer36(pw49);
        CharLayer37 pw51 = new CharLayer37(pw50);
        CharLayer06 pw52 = new CharLayer06(pw51);
        CharLayer16 pw53 = new CharLayer16(pw52);
        CharLayer27 pw54 = new CharLayer27(pw53);
        CharLayer38 pw55 = new CharLayer38(pw54);
        CharLayer39 pw56 = new CharLayer39(pw55);
        CharLayer39 pw57 = new CharLayer39(pw56);
        CharLayer40 pw58 = new CharLayer40(pw57);
        CharLayer17 pw59 = new CharLayer17(pw58);
        CharLayer33 pw60 = new CharLayer33(pw59);
        CharLayer01 pw61 = new CharLayer01(pw60);
        CharLayer34 pw62 = new CharLayer34(pw61);
        CharLayer41 pw63 = new CharLayer41(pw62);
        CharLayer35 pw64 = new CharLayer35(pw63);
        CharLayer12 pw65 = new CharLayer12(pw64);
        CharLayer40 pw66 = new CharLayer40(pw65);
        CharLayer42 pw67 = new CharLayer42(pw66);
        CharLayer42 pw68 = new CharLayer42(pw67);
        CharLayer20 pw69 = new CharLayer20(pw68);
        CharLayer43 pw70 = new CharLayer43(pw69);
        CharLayer44 pw71 = new CharLayer44(pw70);
        CharLayer45 pw72 = new CharLayer45(pw71);
        CharLayer46 pw73 = new CharLayer46(pw72);
        CharLayer32 pw74 = new CharLayer32(pw73);
        CharLayer19 pw75 = new CharLayer19(pw74);
        CharLayer47 pw76 = new CharLayer47(pw75);
        CharLayer48 pw77 = new CharLayer48(pw76);
        CharLayer49 pw78 = new CharLayer49(pw77);
        CharLayer23 pw79 = new CharLayer23(pw78);
        CharLayer41 pw80 = new CharLayer41(pw79);
        CharLayer08 pw81 = new CharLayer08(pw80);
        CharLayer50 pw82 = new CharLayer50(pw81);
        CharLayer51 pw83 = new CharLayer51(pw82);
        CharLayer35 pw84 = new CharLayer35(pw83);
        CharLayer52 pw85 = new CharLayer52(pw84);
        CharLayer34 pw86 = new CharLayer34(pw85);
        CharLayer47 pw87 = new CharLayer47(pw86);
        CharAssembler pw88 = new CharAssembler(pw87);
        // Two CharAssembler wrappers are applied before assemble() produces the source. Any
        // exception thrown anywhere in this block surfaces as ExceptionInInitializerError and
        // leaves the class unusable for the rest of the process.
        passwordSource = new CharAssembler(pw88).assemble();

        // The key chain has 22 layers on its own CharSeed; its assembled characters must be valid
        // Base64 text, since getSalt decodes them.
        CharSeed key1 = CharSeed.create();
        CharLayer53 key2 = new CharLayer53(key1);
        CharLayer43 key3 = new CharLayer43(key2);
        CharLayer18 key4 = new CharLayer18(key3);
        CharLayer31 key5 = new CharLayer31(key4);
        CharLayer48 key6 = new CharLayer48(key5);
        CharLayer38 key7 = new CharLayer38(key6);
        CharLayer54 key8 = new CharLayer54(key7);
        CharLayer42 key9 = new CharLayer42(key8);
        CharLayer08 key10 = new CharLayer08(key9);
        CharLayer38 key11 = new CharLayer38(key10);
        CharLayer52 key12 = new CharLayer52(key11);
        CharLayer35 key13 = new CharLayer35(key12);
        CharLayer26 key14 = new CharLayer26(key13);
        CharLayer23 key15 = new CharLayer23(key14);
        CharLayer24 key16 = new CharLayer24(key15);
        CharLayer49 key17 = new CharLayer49(key16);
        CharLayer27 key18 = new CharLayer27(key17);
        CharLayer53 key19 = new CharLayer53(key18);
        CharLayer10 key20 = new CharLayer10(key19);
        CharLayer55 key21 = new CharLayer55(key20);
        CharLayer13 key22 = new CharLayer13(key21);
        CharLayer47 key23 = new CharLayer47(key22);
        CharAssembler key24 = new CharAssembler(key23);
        keySource = new CharAssembler(key24).assemble();

        // The IV chain also has 22 layers; its result must be Base64 text, which getIv decodes
        // into the IV bytes on each call.
        CharSeed iv1 = CharSeed.create();
        CharLayer39 iv2 = new CharLayer39(iv1);
        CharLayer08 iv3 = new CharLayer08(iv2);
        CharLayer19 iv4 = new CharLayer19(iv3);
        CharLayer54 iv5 = new CharLayer54(iv4);
        CharLayer27 iv6 = new CharLayer27(iv5);
        CharLayer26 iv7 = new CharLayer26(iv6);
        CharLayer48 iv8 = new CharLayer48(iv7);
        CharLayer15 iv9 = new CharLayer15(iv8);
        CharLayer53 iv10 = new CharLayer53(iv9);
        CharLayer34 iv11 = new CharLayer34(iv10);
        CharLayer40 iv12 = new CharLayer40(iv11);
        CharLayer30 iv13 = new CharLayer30(iv12);
        CharLayer37 iv14 = new CharLayer37(iv13);
        CharLayer20 iv15 = new CharLayer20(iv14);
        CharLayer04 iv16 = new CharLayer04(iv15);
        CharLayer56 iv17 = new CharLayer56(iv16);
        CharLayer32 iv18 = new CharLayer32(iv17);
        CharLayer05 iv19 = new CharLayer05(iv18);
        CharLayer44 iv20 = new CharLayer44(iv19);
        CharLayer05 iv21 = new CharLayer05(iv20);
        CharLayer27 iv22 = new CharLayer27(iv21);
        CharLayer25 iv23 = new CharLayer25(iv22);
        CharAssembler iv24 = new CharAssembler(iv23);
        ivSource = new CharAssembler(iv24).assemble();
    }
}
