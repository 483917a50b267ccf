/*
 * Turns JSON request bodies into request model objects, reading from the reader that subclasses
 * supply. Each parse method opens one object, probes its known keys once each in a fixed sequence,
 * copies matched values into a new model, then calls skipObject before returning it. A missing
 * required key throws RequestException built from the message alone, so its error code stays at
 * the default 1000. Optional keys that are absent leave the model's field as its constructor set
 * it. parseTokenListRequest also walks a nested array, building one TokenInfo per element.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;

import o.GetTryCounterInformationResponse;

import common.AccessTokenRequest;
import common.ActivationCodeData;
import common.ActivationCodeRequest;
import common.ActivationOnlyRequest;
import common.ActivationOptions;
import common.ActivationRequest;
import common.TokenInfo;
import common.TokenListRequest;
import common.TokensnModel;
import common.TokensnRequest;
import common.ValidatedRequest;

public abstract class RequestParser {
    protected JsonWriter writer;
    /**
     * Must be set before any parse method runs; every method calls it directly, so a null reader
     * fails with NullPointerException on the first beginObject.
     */
    protected JsonReader reader;

    /**
     * Reads only the required activationCode key; anything else in the object is left to the
     * closing skipObject.
     */
    protected final ActivationOptions parseOptions() throws JsonException, RequestErrors.RequestException {
        reader.beginObject();

        ActivationOptions object = new ActivationOptions();

        if (reader.peekKeyMatches("activationCode")) {
            reader.readMatchingKey("activationCode");
            object.activationCode = reader.readValue(String.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'activationCode'.");
        }

        // Reached only after every required key was found, as in each parse method here; the model
        // is returned only once this call completes.
        reader.skipObject();
        return object;
    }

    /**
     * Probes tokensnArchived (optional), tokensnActivated and tokensnActivatedInitial (both
     * required), then downloadId (optional), each exactly once in that order, so reordering these
     * blocks changes which inputs pass.
     */
    protected final TokensnRequest parseTokensnRequest() throws JsonException, RequestErrors.RequestException {
        reader.beginObject();

        TokensnRequest object = new TokensnRequest();

        // Optional: when this key does not match, tokensnArchived keeps its constructor value and
        // probing moves on to the next key.
        if (reader.peekKeyMatches("tokensnArchived")) {
            reader.readMatchingKey("tokensnArchived");
            object.tokensnArchived = reader.readValue(String.class);
        }

        if (reader.peekKeyMatches("tokensnActivated")) {
            reader.readMatchingKey("tokensnActivated");
            object.tokensnActivated = reader.readValue(String.class);
        } else {
            // Throwing here skips the closing skipObject and discards the partly filled model.
            throw new RequestErrors.RequestException("Missing required request data field: 'tokensnActivated'.");
        }

        if (reader.peekKeyMatches("tokensnActivatedInitial")) {
            reader.readMatchingKey("tokensnActivatedInitial");
            object.tokensnActivatedInitial = reader.readValue(String.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'tokensnActivatedInitial'.");
        }

        if (reader.peekKeyMatches("downloadId")) {
            reader.readMatchingKey("downloadId");
            object.downloadId = reader.readValue(String.class);
        }

        reader.skipObject();
        return object;
    }

    /**
     * Same shape as parseOptions but fills an ActivationRequest; only activationCode is read.
     */
    protected final ActivationRequest parseActivationRequest() throws JsonException, RequestErrors.RequestException {
        reader.beginObject();

        ActivationRequest object = new ActivationRequest();

        if (reader.peekKeyMatches("activationCode")) {
            reader.readMatchingKey("activationCode");
            object.activationCode = reader.readValue(String.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'activationCode'.");
        }

        reader.skipObject();
        return object;
    }

    /**
     * Reads validated as a Boolean; the key is required even though its value may be false.
     */
    protected final ValidatedRequest parseValidatedRequest() throws JsonException, RequestErrors.RequestException {
        reader.beginObject();

        ValidatedRequest object = new ValidatedRequest();

        if (reader.peekKeyMatches("validated")) {
            reader.readMatchingKey("validated");
            object.validated = reader.readValue(Boolean.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'validated'.");
        }

        reader.skipObject();
        return object;
    }

    /**
     * Four counters are required and read as Integer in the order currentTryCounter,
     * maxTryCounter, currentLockoutCounter, maxLockoutTryCounter; lockedOutUntil is the only
     * optional key.
     */
    protected final GetTryCounterInformationResponse parseTryCounterOptions() throws JsonException, RequestErrors.RequestException {
        reader.beginObject();

        GetTryCounterInformationResponse object = new GetTryCounterInformationResponse();

        if (reader.peekKeyMatches("currentTryCounter")) {
            reader.readMatchingKey("currentTryCounter");
            object.currentTryCounter = reader.readValue(Integer.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'currentTryCounter'.");
        }

        if (reader.peekKeyMatches("maxTryCounter")) {
            reader.readMatchingKey("maxTryCounter");
            object.maxTryCounter = reader.readValue(Integer.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'maxTryCounter'.");
        }

        if (reader.peekKeyMatches("currentLockoutCounter")) {
            reader.readMatchingKey("currentLockoutCounter");
            object.currentLockoutCounter = reader.readValue(Integer.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'currentLockoutCounter'.");
        }

        if (reader.peekKeyMatches("maxLockoutTryCounter")) {
            reader.readMatchingKey("maxLockoutTryCounter");
            object.maxLockoutTryCounter = reader.readValue(Integer.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'maxLockoutTryCounter'.");
        }

        // When absent, lockedOutUntil keeps whatever the new GetTryCounterInformationResponse set.
        if (reader.peekKeyMatches("lockedOutUntil")) {
            reader.readMatchingKey("lockedOutUntil");
            object.lockedOutUntil = reader.readValue(String.class);
        }

        reader.skipObject();
        return object;
    }

    protected final AccessTokenRequest parseAccessTokenRequest() throws JsonException, RequestErrors.RequestException {
        reader.beginObject();

        AccessTokenRequest object = new AccessTokenRequest();

        if (reader.peekKeyMatches("accessToken")) {
            reader.readMatchingKey("accessToken");
            object.accessToken = reader.readValue(String.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'accessToken'.");
        }

        reader.skipObject();
        return object;
    }

    /**
     * This method and parseActivationCodeRequest differ only in the model type created; each reads
     * the single required activationCode key.
     */
    protected final ActivationOnlyRequest parseActivationOnlyRequest() throws JsonException, RequestErrors.RequestException {
        reader.beginObject();

        ActivationOnlyRequest object = new ActivationOnlyRequest();

        if (reader.peekKeyMatches("activationCode")) {
            reader.readMatchingKey("activationCode");
            object.activationCode = reader.readValue(String.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'activationCode'.");
        }

        reader.skipObject();
        return object;
    }

    protected final ActivationCodeRequest parseActivationCodeRequest() throws JsonException, RequestErrors.RequestException {
        reader.beginObject();

        ActivationCodeRequest object = new ActivationCodeRequest();

        if (reader.peekKeyMatches("activationCode")) {
            reader.readMatchingKey("activationCode");
            object.activationCode = reader.readValue(String.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'activationCode'.");
        }

        reader.skipObject();
        return object;
    }

    /**
     * Fills an ActivationCodeData from the single required activationCode key.
     */
    protected final ActivationCodeData parseDocumentTypeRequest() throws JsonException, RequestErrors.RequestException {
        reader.beginObject();

        ActivationCodeData object = new ActivationCodeData();

        if (reader.peekKeyMatches("activationCode")) {
            reader.readMatchingKey("activationCode");
            object.activationCode = reader.readValue(String.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'activationCode'.");
        }

        reader.skipObject();
        return object;
    }

    /**
     * Like parseTokensnRequest but with an extra optional sxsMobileApplicationId probed between
     * tokensnActivatedInitial and downloadId; the required pair is the same.
     */
    protected final TokensnModel parseTokensnModel() throws JsonException, RequestErrors.RequestException {
        reader.beginObject();

        TokensnModel object = new TokensnModel();

        if (reader.peekKeyMatches("tokensnArchived")) {
            reader.readMatchingKey("tokensnArchived");
            object.tokensnArchived = reader.readValue(String.class);
        }

        if (reader.peekKeyMatches("tokensnActivated")) {
            reader.readMatchingKey("tokensnActivated");
            object.tokensnActivated = reader.readValue(String.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'tokensnActivated'.");
        }

        if (reader.peekKeyMatches("tokensnActivatedInitial")) {
            reader.readMatchingKey("tokensnActivatedInitial");
            object.tokensnActivatedInitial = reader.readValue(String.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'tokensnActivatedInitial'.");
        }

        // Optional and probed only at this point, after the two required serials; when absent the
        // field keeps its constructor value.
        if (reader.peekKeyMatches("sxsMobileApplicationId")) {
            reader.readMatchingKey("sxsMobileApplicationId");
            object.sxsMobileApplicationId = reader.readValue(String.class);
        }

        if (reader.peekKeyMatches("downloadId")) {
            reader.readMatchingKey("downloadId");
            object.downloadId = reader.readValue(String.class);
        }

        reader.skipObject();
        return object;
    }

    /**
     * Requires userId followed by the tokenListInfo array; each array element must supply all five
     * token keys, and any one missing aborts the whole request.
     */
    protected final TokenListRequest parseTokenListRequest() throws JsonException, RequestErrors.RequestException {
        reader.beginObject();

        TokenListRequest object = new TokenListRequest();

        if (reader.peekKeyMatches("userId")) {
            reader.readMatchingKey("userId");
            object.userId = reader.readValue(String.class);
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'userId'.");
        }

        if (reader.peekKeyMatches("tokenListInfo")) {
            reader.readMatchingKey("tokenListInfo");
            // Elements are read until isArrayEnd reports the end, so an empty array yields an
            // empty list rather than null.
            reader.beginArray();

            ArrayList<TokenInfo> items = new ArrayList<>();

            // Each pass parses one element object fully, including its closing skipObject, before
            // the end test runs again.
            while (!reader.isArrayEnd()) {
                reader.beginObject();

                // A fresh TokenInfo per element, so list entries never share state.
                TokenInfo item = new TokenInfo();

                // tokenType, tokenStatusId and tokenProfileId are read as Integer, tokenSN and
                // tokenProfileName as String, in that order, and all five are required.
                if (reader.peekKeyMatches("tokenType")) {
                    reader.readMatchingKey("tokenType");
                    item.tokenType = reader.readValue(Integer.class);
                } else {
                    // Throwing from inside the loop drops the items gathered so far along with the
                    // request.
                    throw new RequestErrors.RequestException("Missing required request data field: 'tokenType'.");
                }

                if (reader.peekKeyMatches("tokenStatusId")) {
                    reader.readMatchingKey("tokenStatusId");
                    item.tokenStatusId = reader.readValue(Integer.class);
                } else {
                    throw new RequestErrors.RequestException("Missing required request data field: 'tokenStatusId'.");
                }

                if (reader.peekKeyMatches("tokenProfileId")) {
                    reader.readMatchingKey("tokenProfileId");
                    item.tokenProfileId = reader.readValue(Integer.class);
                } else {
                    throw new RequestErrors.RequestException("Missing required request data field: 'tokenProfileId'.");
                }

                if (reader.peekKeyMatches("tokenSN")) {
                    reader.readMatchingKey("tokenSN");
                    item.tokenSN = reader.readValue(String.class);
                } else {
                    throw new RequestErrors.RequestException("Missing required request data field: 'tokenSN'.");
                }

                if (reader.peekKeyMatches("tokenProfileName")) {
                    reader.readMatchingKey("tokenProfileName");
                    item.tokenProfileName = reader.readValue(String.class);
                } else {
                    throw new RequestErrors.RequestException("Missing required request data field: 'tokenProfileName'.");
                }

                // Finishes the element before it is added, so an item is stored only after all
                // five keys were read.
                reader.skipObject();
                items.add(item);
            }

            // With two elements the list holds two TokenInfo objects in input order; with none it
            // is an empty ArrayList.
            object.tokenListInfo = items;
            reader.readArrayEnd();
        } else {
            throw new RequestErrors.RequestException("Missing required request data field: 'tokenListInfo'.");
        }

        // Pairs with the beginObject at the start and runs only after the whole array has been
        // read.
        reader.skipObject();
        return object;
    }

}
