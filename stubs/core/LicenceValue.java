// Stand-in for the scanning SDK's licence value that core.LicenceNumber supplies; no member of it is called.
package core;

public interface LicenceValue {
}
