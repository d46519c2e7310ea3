/*
 * Abstract serializer for collections that delegates every element to one element serializer:
 * serialize writes elements in iteration order inside one structure, and readElement decodes one
 * indexed element and hands it to insertElement.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public abstract class CollectionSerializer extends AbstractCollectionSerializer {
    public final ElementSerializer elementSerializer;

    public CollectionSerializer(ElementSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void readElement(CompositeDecoder decoder, int i, Object obj) {
        // Decodes with no previous value, then passes the element with index i and obj to the
        // subclass's insertElement.
        Object element = decoder.decodeSerializableElement(getDescriptor(), i, this.elementSerializer, (Object) null);
        insertElement(i, obj, element);
    }

    public abstract void insertElement(int i, Object obj, Object obj2);

    @Override
    public void serialize(Encoder encoder, Object obj) throws IOException {
        int size = collectionSize(obj);
        SerialDescriptor serialDescriptor = getDescriptor();
        ObjectSerializer2 structure = ((ObjectSerializer2) encoder).beginStructure(serialDescriptor);
        Iterator iterator = collectionIterator(obj);
        // Loops collectionSize times, so the iterator must yield at least that many elements.
        for (int i = 0; i < size; i++) {
            structure.encodeSerializableElement(getDescriptor(), i, this.elementSerializer, iterator.next());
        }
        structure.endStructure(serialDescriptor);
    }
}
