/*
 * Serializable instant type built on DateTimeBase. Its factories and constructors pass a
 * millisecond instant, an Object instant, year-month-day values, a Zone or a chronology straight
 * to the base class, and self returns this as the concrete type. The nested SerializationProxy
 * pairs an instance with a result object. It writes only the instance and the result's FieldType,
 * then on reading rebuilds the result from that type and the instance's chronology.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class BruneiIdBackRecognizer1 extends DateTimeBase implements BruneiMilitaryIdBackRecognizerResult, Serializable {
    public static BruneiIdBackRecognizer1 create() {
        return new BruneiIdBackRecognizer1();
    }

    public static BruneiIdBackRecognizer1 create(Zone zone) {
        // Unlike the no-argument factory, this one requires a zone and fails fast with a
        // descriptive NullPointerException.
        if (zone == null) {
            throw new NullPointerException("Zone must not be null");
        } else {
            return new BruneiIdBackRecognizer1(zone);
        }
    }

    public BruneiIdBackRecognizer1() {
    }

    private BruneiIdBackRecognizer1(Zone zone) {
        super(zone);
    }

    public BruneiIdBackRecognizer1(long millis) {
        super(millis);
    }

    public BruneiIdBackRecognizer1(long millis, Zone zone) {
        super(millis, zone);
    }

    public BruneiIdBackRecognizer1(long millis, BelgiumIdFrontRecognizerResult1 chronology) {
        super(millis, chronology);
    }

    public BruneiIdBackRecognizer1(Object instant) {
        super(instant);
    }

    public BruneiIdBackRecognizer1(Object instant, Zone zone) {
        super(instant, zone);
    }

    /**
     * The two extra base-constructor arguments are always passed as 0.
     */
    public BruneiIdBackRecognizer1(int year, int month, int day, Zone zone) {
        super(year, month, day, 0, 0, zone);
    }

    public BruneiIdBackRecognizer1(BelgiumIdFrontRecognizerResult1 chronology) {
        // The current instant in the given chronology.
        super(System.currentTimeMillis(), chronology);
    }

    @Override
    public final BruneiIdBackRecognizer1 self() {
        return this;
    }

    public static final class SerializationProxy extends ColombiaDlFrontRecognizerTemplateResult {
        private BruneiIdBackRecognizer1 recognizer;
        private BruneiIdBackRecognizerResult result;

        public SerializationProxy(BruneiIdBackRecognizer1 recognizer, BruneiIdBackRecognizerResult result) {
            this.recognizer = recognizer;
            this.result = result;
        }

        /**
         * Only the result's FieldType is stored, so any other state in the result is lost and
         * recreated when it is read back.
         */
        private void writeObject(ObjectOutputStream stream) throws IOException {
            stream.writeObject(this.recognizer);
            stream.writeObject(this.result.getType());
        }

        private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
            // Must be read first, because the result below is rebuilt from this recognizer's
            // chronology; reads follow the write order exactly.
            this.recognizer = (BruneiIdBackRecognizer1) stream.readObject();
            FieldType type = (FieldType) stream.readObject();
            this.result = type.getField(this.recognizer.chronology);
        }

        @Override
        public final BruneiIdBackRecognizerResult getResult() {
            return this.result;
        }

        @Override
        public final long getMillis() {
            return this.recognizer.getMillis();
        }

        @Override
        public final BelgiumIdFrontRecognizerResult1 getZoneResult() {
            return this.recognizer.chronology;
        }
    }
}
