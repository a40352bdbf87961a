/*
 * Replaces Jackson's check for unresolved object ids with one that looks only at ids still waiting
 * on forward references. Each id this context creates adds itself to a private map when a
 * reference arrives before its value, and removes itself once that value is bound.
 * checkUnresolvedObjectId therefore walks only that map. Every copy or derived context gets its
 * own empty map, and entries remain until bindItem removes them or the owner calls
 * clearUnresolvedReferences.
 */
package io.moderne.serialization.v2;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.InjectableValues;
import com.fasterxml.jackson.databind.cfg.CacheProvider;
import com.fasterxml.jackson.databind.deser.DefaultDeserializationContext;
import com.fasterxml.jackson.databind.deser.DeserializerCache;
import com.fasterxml.jackson.databind.deser.DeserializerFactory;
import com.fasterxml.jackson.databind.deser.UnresolvedForwardReference;
import com.fasterxml.jackson.databind.deser.impl.ReadableObjectId;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ReusableDeserializationContext extends DefaultDeserializationContext {
    private static final long serialVersionUID = 1L;

    /**
     * Keyed by IdKey, so repeated forward references to the same id share one entry. For example,
     * two early references to id 7 produce a single entry that is removed when 7 is bound.
     */
    private final Map<ObjectIdGenerator.IdKey, ReadableObjectId> unresolvedForwardReferences = new HashMap<>();

    public ReusableDeserializationContext(DeserializerFactory df) {
        // Gives each root context a fresh DeserializerCache.
        super(df, new DeserializerCache());
    }

    private ReusableDeserializationContext(ReusableDeserializationContext src, DeserializationConfig config, JsonParser p, InjectableValues values) {
        super(src, config, p, values);
    }

    private ReusableDeserializationContext(ReusableDeserializationContext src) {
        super(src);
    }

    private ReusableDeserializationContext(ReusableDeserializationContext src, DeserializerFactory factory) {
        super(src, factory);
    }

    private ReusableDeserializationContext(ReusableDeserializationContext src, DeserializationConfig config) {
        super(src, config);
    }

    private ReusableDeserializationContext(ReusableDeserializationContext src, CacheProvider cp) {
        super(src, cp);
    }

    @Override
    public DefaultDeserializationContext copy() {
        // Each factory method below returns this same subclass, so per-parse and derived contexts
        // keep the tracking behaviour.
        return new ReusableDeserializationContext(this);
    }

    @Override
    public DefaultDeserializationContext createInstance(DeserializationConfig config, JsonParser p, InjectableValues values) {
        // Called for each parse; the new context starts with an empty unresolved map rather than
        // sharing this one.
        return new ReusableDeserializationContext(this, config, p, values);
    }

    @Override
    public DefaultDeserializationContext createDummyInstance(DeserializationConfig config) {
        return new ReusableDeserializationContext(this, config);
    }

    @Override
    public DefaultDeserializationContext with(DeserializerFactory factory) {
        return new ReusableDeserializationContext(this, factory);
    }

    public DefaultDeserializationContext withCaches(CacheProvider cp) {
        return new ReusableDeserializationContext(this, cp);
    }

    /*
     * Object ids created here record themselves in unresolvedForwardReferences while they
     * have pending references, so checkUnresolvedObjectId only has to look at those.
     */
    @Override
    protected ReadableObjectId createReadableObjectId(ObjectIdGenerator.IdKey key) {
        return new MyReadableObjectId(key);
    }

    /**
     * Non-static, so its updates go to the map of the context that created it.
     */
    private class MyReadableObjectId extends ReadableObjectId {
        public MyReadableObjectId(ObjectIdGenerator.IdKey key) {
            super(key);
        }

        @Override
        public void appendReferring(Referring currentReferring) {
            // Records the id before delegating, so the final check can find it even if it is never
            // bound.
            unresolvedForwardReferences.put(_key, this);
            super.appendReferring(currentReferring);
        }

        @Override
        public void bindItem(Object ob) throws IOException {
            // Registers the value with the id's resolver before notifying referrers, so later
            // lookups of the same id find it directly.
            _resolver.bindItem(_key, ob);
            _item = ob;

            Object id = _key.key;
            // Only ids that had earlier references are in the map, so only they need removing and
            // notifying.
            if (_referringProperties != null) {
                unresolvedForwardReferences.remove(_key);
                for (Referring referring : _referringProperties) {
                    referring.handleResolvedForwardReference(id, ob);
                }
            }
        }
    }

    /**
     * Overrides the parent method to check only the object ids tracked in our own
     * unresolved forward reference map, while reusing the parent's failure conditions.
     *
     * @throws UnresolvedForwardReference an exception object if one or more forward references unfulfilled
     */
    @Override
    public void checkUnresolvedObjectId()
            throws UnresolvedForwardReference {
        // A null _objectIds means no ids were seen in this parse; an empty map means every forward
        // reference was bound.
        if (_objectIds == null || unresolvedForwardReferences.isEmpty()) {
            return; // all resolved, fine
        }
        // Otherwise... may or may not fail, depending on settings:
        if (!isEnabled(DeserializationFeature.FAIL_ON_UNRESOLVED_OBJECT_IDS)) {
            return;
        }

        UnresolvedForwardReference exception = null;

        for (Map.Entry<ObjectIdGenerator.IdKey, ReadableObjectId> entry : unresolvedForwardReferences.entrySet()) {
            ObjectIdGenerator.IdKey roid = entry.getKey();
            ReadableObjectId objectId = entry.getValue();
            // An id without referring properties is skipped. Otherwise the late-resolution hook
            // gets one more chance before the id counts as a failure.
            if (objectId.hasReferringProperties() && !tryToResolveUnresolvedObjectId(objectId)) {
                if (exception == null) {
                    // A single exception collects every unresolved id, so one throw reports all of
                    // them.
                    exception = new UnresolvedForwardReference(getParser(), "Unresolved forward references for: ");
                    exception.withStackTrace();
                }

                Iterator<ReadableObjectId.Referring> it = objectId.referringProperties();
                while (it.hasNext()) {
                    ReadableObjectId.Referring referring = it.next();
                    // Adds one entry per referring property, so an id referenced from three places
                    // is listed three times with each location.
                    exception.addUnresolvedId(roid.key, referring.getBeanType(), referring.getLocation());
                }
            }
        }

        if (exception != null) {
            throw exception;
        }
    }

    public void clearUnresolvedReferences() {
        // Entries survive a failed or skipped check, so the owner must call this before reusing
        // the context for another document.
        unresolvedForwardReferences.clear();
    }
}
