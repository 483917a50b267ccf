/*
 * Receives collected string values and two Boolean flag arrays; DeviceDataStore implements it.
 */
package o;

interface DataSink {
    void markSecondToLastFlag();

    void setFirstFlags(Boolean[] values);

    void markLastFlag();

    void setLastValue(String value);

    void addValue(String value);

    void setSecondFlags(Boolean[] values);
}
