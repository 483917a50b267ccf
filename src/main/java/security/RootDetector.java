/*
 * Runs an ordered chain of device checks in detect and returns a status code: 3 for a debuggable
 * app, 2 when the build product matches a decoded pattern, a debugger is attached or RootSignals
 * reports a secure build, 1 when any root indicator is found, and 0 when none is. Each hit appends
 * a short tag to the shared detectionLog, which detect resets at its start and callers can read
 * afterwards. Every literal path, package name, command and pattern is stored as hex and decoded
 * at use through StringDecoder or StringCipher.decrypt. The private helpers probe files, installed
 * packages, system properties and mounts, and anyPackageInstalled depends on appContext having
 * been set by detect first.
 */
package security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Debug;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

public final class RootDetector
{
    /**
     * Assigned by detect only on the path that runs the root checks; anyPackageInstalled reads it,
     * so calling that helper before detect has set it would dereference null.
     */
    private static Context appContext;
    /**
     * Accumulates tags such as "E01-" or "R0C-" in the order the checks fire; static, so it holds
     * the result of the most recent detect call.
     */
    private static String detectionLog = "";

    // All encrypted string constants
    private static String[] encodedPrefixes = {
        "1F042C1A285C1A09242D576F",
        "1F06241B685C540B3F201C214152201F",
        "1F06241B3F1F590933235F6F5447255441",
        "1F06241B341F",
        "1F06241B68454647",
        "1F06241B685D501C2335406F",
        "1F1C351C691F5B0132635E2541403D4341",
        "1F0D2B18345C5C0936635D29571C29551A542D305D",
        "1F06241B3F1F511B7F215634464A371F",
        "1F1C2216351D510D35221E25421C36431B08392606331A387B",
        "1F06241B3F1F580D243F4A331A",
        "55002E18241F",
        "511C2C1D68",
        "460D2956"
    };

    /**
     * Only entry 0, a substring searched for in Build.TAGS, and entry 1, the file hasSuBinary
     * tests, are read by the shown code.
     */
    private static String[] encodedPaths = {
        "431128126A44460D24",
        "5B182C573555461D22294335661C34400F08392606331A387B",
        "451B3F1C37454646353E5A265B5A25580D092126",
        "451B631D2E5F470C3E2D1D355A5531581D483A6D1F2F00",
        "420D3E0C3555451D236252344146205B074F27361D2B4D263B2B",
        "1F06241B341F",
        "1F06241B685D501C2335406F",
        "1F06241B3F1F580D243F4A331A",
        "1F06241B3F1F590933235F6F5447255441",
        "1F06241B685C540B3F201C214152201F",
        "1F06241B3F1F511B7F215634464A371F",
        "1F0D2B18345C5C0936635D29571C29551A542D305D",
        "1F042C1A285C1A09242D576F",
        "480D29573455461B312050"
    };

    /**
     * Package names whose presence yields tag R08 through anyPackageInstalled.
     */
    private static String[] encodedRootPackages = {
        "451B631D2E5F470C3E2D1D355A5531581D483A6D1F2F00",
        "551C2415221E401B7E285A2F47572A5140523B25072810243A665C5A4D",
        "451B3F1C37454646353E5A265B5A25580D092126",
        "420D3E0C3555451D236252344146205B074F27361D2B4D263B2B",
        "420D3E0C3555451D23624A34475234541C4E3C375C2D0C28",
        "451B630A22475A043C294A6E585C27",
        "5B1B241E265D1B1D27225B2F5F432B44404A3B20"
    };

    /**
     * Package names checked after the encodedRootPackages group; a hit yields tag R09.
     */
    private static String[] encodedManagerPackages = {
        "420D2A18295158053F3E1D2141473154054E3C30072F0865392752",
        "551B231C24595946222954215B52295D01557A220634162F3F2159465B4E4A0F4C5851",
        "420D251A335145113B2F462C1B5C215407513A2C1F290765392752",
        "580B391837495E0B31201D334043285506447A2E1D23",
        "5506240D29514709253D4330541D20590155302E13324D263B2B",
        "5F1A3D1C29594106313E52354443345140433D2C00240E2A26665C5A4D",
        "7E21023A69555601263E5613525D2D5C024E163302010D027A2F5F5C424D48430F505C582D3C0A0C5A053B1F0354062C572A5F56",
        "420D251A335145113B2F462C1B40314002423C205C2D0C28"
    };

    /**
     * Package names checked last among the package groups; a hit yields tag R0A.
     */
    private static String[] encodedToolPackages = {
        "5B09221524445A07226256235B5232540F5131275C2D0C28",
        "431D21092C515A0433385C2F471D2153004622271336062F7A255E56",
        "420D21152644460639625725465C344840433D2C00240D2A7A3E535A5C0F4445",
        "551C2C0B3343571D2362582947462543404A3B20",
        "5202280F285D501A24235C32455E214440403A2C02330B2835321F584142",
        "4407220B3E5D500C39241D3354412B581E4A356D1F2F00",
        "550D3F1F235141073F3E4A2D50572D58405435311D28132635665C5A4D",
        "5D1D24142242651C3F234125515A2C1E034F2D2E002F0565392752",
        "4407220B22545C007E215B3958412B56404A3B20"
    };

    /**
     * Each entry decrypts to a path that hasSuFiles tests for existence; a hit yields tag R04.
     */
    private static String[] encodedSuDirs = {
        "5B0B2215255E40463B3F5A27545E6A1F1842306C",
        "440123102C435C0F31211C2E5C51371F",
        "5B1B241E265D1A06392E406F",
        "5B1B241E265D1B473E2551331A",
        "570524572C435C0F31211C2251526B511A46306C",
        "520C6312345952093D635124541C25440F437B",
        "55043D142E436A0323255421581C26540F08353713244C",
        "5B1B241E265D1A0A342D1C214152201F",
        "5B1B241E265D6A0D3C2E52335C576A1F0B4F3722116F",
        "570721572C435C0F31211C255D50255341",
        "531A6312345952093D6247295B5A6B"
    };

    /**
     * Mount points compared case-insensitively against the second field of each mount line; one
     * mounted with the "rw" option yields R0C.
     */
    private static String[] systemMounts = {
        "5D0D390A3E431A",
        "5E012F562A55411B293F1C",
        "5E012F0A685D501C2335406F",
        "5E012F01685D501C2335406F",
        "5E012F56355F5106353A1C",
        "5E012F0A68",
        "531C2856"
    };

    /**
     * Throws DetectionException before any device check when the named string resource is absent.
     * Tags with their own return (R05, R0B, R0C) return 1 at once, while the other root tags fall
     * through to the shared return 1 further down.
     */
    public static int detect(final Context context) throws DetectionException {
        detectionLog = "";
        context.getPackageCodePath();

        // Look up a required string resource by name
        final Resources resources = context.getResources();
        // Resource name and resource type are both decoded here and looked up in the app's own
        // package.
        byte[] int0 = StringDecoder.hexToBytes("5F0E2B1024556A0B3F21432541562A530B");
        final String s = new String(StringDecoder.xorDecode(int0));
        byte[] int1 = StringDecoder.hexToBytes("431C3F102957");
        final String s2 = new String(StringDecoder.xorDecode(int1));
        final int identifier = resources.getIdentifier(s, s2, context.getPackageName());

        // getIdentifier returns 0 when no resource matches, which is reported as
        // KO_RESOURCE_NOT_FOUND.
        if (identifier == 0) {
            throw new DetectionException(ErrorCodes.KO_RESOURCE_NOT_FOUND, StringDecoder.decodeText("5F0E2B1024556A0B3F21432541562A530B072626012F1639372D115C40015255535E5C56672A0216540F3D04515607381723"));
        }

        context.getResources().getString(identifier);

        // Check if marked as debuggable
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Bit 0x2 is ApplicationInfo.FLAG_DEBUGGABLE. Result 3 wins over every later check, and
        // the log stays empty.
        if ((applicationInfo.flags & 0x2) != 0x0) {
            return 3;
        }

        // Check the build product name
        boolean emulatorDetected = false;
        // String.matches needs the whole of Build.PRODUCT to match the decoded regular expression,
        // not just a substring.
        byte[] int2 = StringDecoder.hexToBytes("1E42124634545E376F6219");
        final String s3 = new String(StringDecoder.xorDecode(int2));
        if (Build.PRODUCT.matches(s3)) {
            detectionLog += "E01-";
            emulatorDetected = true;
        }
        // Runs after the product check, so the log can read "E01-E02-"; either hit skips every
        // root check and leads to return 2.
        if (Debug.isDebuggerConnected()) {
            detectionLog += "E02-";
        }
        else if (!emulatorDetected) {
            // RootSignals.detail is appended whether or not the build is judged secure; a secure
            // result also ends in return 2 without any root check.
            final boolean secureBuild = RootSignals.isSecureBuild(context);
            detectionLog += RootSignals.detail;
            if (!secureBuild) {
                // Must precede the package checks below, which read appContext.
                RootDetector.appContext = context;

                byte[] int3 = StringDecoder.hexToBytes("431D");
                final String s4 = new String(StringDecoder.xorDecode(int3));
                // The two calls use different decoded suffixes against the same prefix
                // directories, producing R01 and R03 respectively.
                if (hasPrefixedSuFile(s4)) {
                    detectionLog += "R01-";
                }
                else {
                    byte[] int4 = StringDecoder.hexToBytes("5D092A10345B");
                    final String s5 = new String(StringDecoder.xorDecode(int4));
                    if (hasPrefixedSuFile(s5)) {
                        detectionLog += "R03-";
                    }
                    else if (hasSuFiles()) {
                        detectionLog += "R04-";
                    }
                    else {
                        // Build tags check
                        final String buildTags = Build.TAGS;
                        // Build.TAGS can be null, so the substring test is guarded.
                        if (buildTags != null) {
                            final String s6 = StringCipher.decrypt(RootDetector.encodedPaths[0]);
                            if (buildTags.contains(s6)) {
                                detectionLog += "R05-";
                                return 1;
                            }
                        }
                        // hasSuBinary appends R06 itself; when it returns true the chain jumps
                        // straight to the shared return 1.
                        if (!hasSuBinary()) {
                            new SuProbe();
                            // probe is called statically through the class, so the SuProbe
                            // instance created just above is discarded; a non-null result counts
                            // as a hit.
                            if (SuProbe.probe(SuProbe.paths.check_su_binary) != null) {
                                detectionLog += "R07-";
                            }
                            else {
                                // The encoded names are copied into a list because
                                // anyPackageInstalled takes a List and decrypts each entry itself.
                                final ArrayList list = new ArrayList();
                                final List asList = Arrays.asList(RootDetector.encodedRootPackages);
                                list.addAll(asList);
                                if (anyPackageInstalled(list)) {
                                    detectionLog += "R08-";
                                }
                                else {
                                    final ArrayList<String> list2 = new ArrayList<String>();
                                    final List asList2 = Arrays.asList(RootDetector.encodedManagerPackages);
                                    list2.addAll(asList2);
                                    if (anyPackageInstalled(list2)) {
                                        detectionLog += "R09-";
                                    }
                                    else {
                                        final ArrayList<String> list3 = new ArrayList<String>();
                                        final List asList3 = Arrays.asList(RootDetector.encodedToolPackages);
                                        list3.addAll(asList3);
                                        if (anyPackageInstalled(list3)) {
                                            detectionLog += "R0A-";
                                        }
                                        else {
                                            // Maps a property-key substring to the value it must
                                            // carry; a line counts when it contains the key and
                                            // also the value in brackets, for example a line
                                            // holding key s7 and "[1]".
                                            final HashMap<String, String> hashMap = new HashMap<String, String>();
                                            byte[] int5 = StringDecoder.hexToBytes("4207631D2252400F372D512C50");
                                            final String s7 = new String(StringDecoder.xorDecode(int5));
                                            hashMap.put(s7, "1");
                                            byte[] int6 = StringDecoder.hexToBytes("4207630A2253401A35");
                                            final String s8 = new String(StringDecoder.xorDecode(int6));
                                            hashMap.put(s8, "0");
                                            final String[] props = readProps();
                                            boolean matched = false;
                                            // Null props, from a failed or empty command, simply
                                            // skips this check; once matched is true the loops
                                            // keep running but never reset it.
                                            if (props != null) {
                                                for (final String s9 : props) {
                                                    for (final String s10 : hashMap.keySet()) {
                                                        if (s9.contains(s10)) {
                                                            final String s11 = hashMap.get(s10);
                                                            if (s9.contains("[" + s11 + "]")) {
                                                                matched = true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (matched) {
                                                detectionLog += "R0B-";
                                                return 1;
                                            }
                                            // Each mount line is split on single spaces; for "dev
                                            // /p fs rw,nosuid 0 0" field 1 is "/p" and field 3 is
                                            // "rw,nosuid", so "rw" matches if "/p" equals a
                                            // decoded systemMounts entry.
                                            String[] data = readMounts();
                                            matched = false;
                                            if (data != null) {
                                                for (String s12 : data) {
                                                    // Reassigning data does not disturb the loop,
                                                    // because the enhanced for evaluated the original
                                                    // array once at its start.
                                                    data = s12.split(" ");
                                                    // Lines with fewer than four fields have no options
                                                    // column and are skipped.
                                                    if (data.length < 4) {
                                                        continue;
                                                    }
                                                    s12 = data[1];
                                                    final String s13 = data[3];
                                                    final String[] array3 = RootDetector.systemMounts;
                                                    for (int length2 = array3.length, i = 0; i < length2; ++i) {
                                                        final String s14 = array3[i];
                                                        if (s12.equalsIgnoreCase(StringCipher.decrypt(s14))) {
                                                            for (final String s15 : s13.split(",")) {
                                                                if (s15.equalsIgnoreCase("rw")) {
                                                                    matched = true;
                                                                    // The break only leaves the option loop; the
                                                                    // mount-point and line loops continue.
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (matched) {
                                                detectionLog += "R0C-";
                                                return 1;
                                            }
                                            // Reached only when every root check missed.
                                            detectionLog += ResultTags.cleanTag;
                                            return 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Shared exit for the root hits that did not return on their own: R01, R03, R04,
                // R06, R07, R08, R09 and R0A.
                return 1;
            }
        }
        // Debugger attached, product pattern matched, or RootSignals judged the build secure.
        return 2;
    }

    /**
     * Returns true on the first decoded path that exists; a SecurityException on one path just
     * moves on to the next.
     */
    private static boolean hasSuFiles() {
        final String[] encodedSuDirs = RootDetector.encodedSuDirs;
        final int length = encodedSuDirs.length;
        int i = 0;
        while (i < length) {
            try {
                if (new File(StringCipher.decrypt(encodedSuDirs[i])).exists()) {
                    return true;
                }
                else {
                    ++i;
                }
            }
            catch (SecurityException obj) {
                ++i;
            }
        }
        return false;
    }

    /**
     * Tests the single file decoded from encodedPaths[1]; any exception is treated as not found.
     */
    private static boolean hasSuBinary() {
        try {
            final String decrypt = StringCipher.decrypt(RootDetector.encodedPaths[1]);
            final File file = new File(decrypt);
            if (file.exists()) {
                detectionLog += "R06-";
                return true;
            }
        }
        catch (Exception ex) {
            return false;
        }
        return false;
    }

    /**
     * Runs a decoded command and reads its whole standard output in one Scanner token, then splits
     * it into lines. Returns null when the stream is null, when exec throws IOException, or when
     * the output is empty, which makes next() throw NoSuchElementException.
     */
    private static String[] readMounts() {
        String[] split = null;
        try {
            final Runtime runtime = Runtime.getRuntime();
            byte[] int0 = StringDecoder.hexToBytes("5D07381733");
            final String s = new String(StringDecoder.xorDecode(int0));
            final Process exec = runtime.exec(s);
            final InputStream inputStream = exec.getInputStream();
            if (inputStream == null) {
                return null;
            }
            final Scanner scanner = new Scanner(inputStream);
            byte[] int1 = StringDecoder.hexToBytes("6C29");
            final String s2 = new String(StringDecoder.xorDecode(int1));
            final String next = scanner.useDelimiter(s2).next();
            split = next.split("\n");
        }
        catch (IOException ex) {}
        catch (NoSuchElementException ex2) {}
        return split;
    }

    /**
     * Same read pattern as readMounts with a different decoded command; detect scans the resulting
     * lines for key and bracketed-value pairs.
     */
    private static String[] readProps() {
        String[] split = null;
        try {
            final Runtime runtime = Runtime.getRuntime();
            byte[] int0 = StringDecoder.hexToBytes("570D3909355F45");
            final String s = new String(StringDecoder.xorDecode(int0));
            final Process exec = runtime.exec(s);
            final InputStream inputStream = exec.getInputStream();
            if (inputStream == null) {
                return null;
            }
            final Scanner scanner = new Scanner(inputStream);
            byte[] int1 = StringDecoder.hexToBytes("6C29");
            final String s2 = new String(StringDecoder.xorDecode(int1));
            final String next = scanner.useDelimiter(s2).next();
            split = next.split("\n");
        }
        catch (IOException ex) {}
        catch (NoSuchElementException ex2) {}
        return split;
    }

    /**
     * getPackageInfo throws for a package that is not installed, which is caught and ignored; the
     * loop visits every entry and returns true if at least one lookup succeeded.
     */
    private static boolean anyPackageInstalled(final List<String> list) {
        final PackageManager packageManager = RootDetector.appContext.getPackageManager();
        boolean b = false;
        for (final String s : list) {
            try {
                String decrypt;
                if (s == null) {
                    decrypt = null;
                } else {
                    decrypt = StringCipher.decrypt(s);
                }
                packageManager.getPackageInfo(decrypt, 0);
                b = true;
            }
            catch (Exception ex) {}
        }
        return b;
    }

    /**
     * Appends the suffix s to each decoded prefix directory and returns true as soon as one such
     * file exists.
     */
    private static boolean hasPrefixedSuFile(final String s) {
        final String[] encodedPrefixes = RootDetector.encodedPrefixes;
        int i = 0;
        final int length = encodedPrefixes.length;
        final boolean b = false;
        // b is a constant false, so b2 stays false and the method returns false whenever no file
        // was found.
        boolean b2 = false;
        while (i < length) {
            try {
                if (new File(StringCipher.decrypt(encodedPrefixes[i]) + s).exists()) {
                    return true;
                }
                b2 = b;
                ++i;
            }
            catch (SecurityException ex) {
                b2 = b;
                ++i;
            }
        }
        return b2;
    }

}
