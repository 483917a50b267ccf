// Stand-in for the scanning SDK's direct-API runner (com.microblink.directApi.RecognizerRunner) that o.RecognizerHost
// is handed: recognition is native (a device), and no member of it is called.
package com.microblink.directApi;

public final class RecognizerRunner {
}
