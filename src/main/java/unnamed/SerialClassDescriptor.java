/*
 * Describes a class for serialization: a name, a generated serializer and a fixed number of
 * elements. Each element's name, optional flag and annotations are filled slot by slot through
 * addElement. The name-to-index map is built only when the last slot is filled, so keys() and
 * getElementIndex() see nothing until every element has been added. Child serializers,
 * type-parameter descriptors and the hash code are each computed lazily, once, by a
 * DescriptorInitializer with mode 0, 1 or 2. equals compares the name, the type-parameter
 * descriptors, the element count, and each element descriptor's name and kind.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SerialClassDescriptor implements SerialDescriptor, KeySetProvider {
    public final String serialName;
    public final ObjectSerializer generatedSerializer;
    public final LazyValue childSerializers;
    public final LazyValue typeParameterDescriptors;
    public final LazyValue hashCodeLazy;// Ленивое наблюдение
    public final String[] elementNames; // поля класса, которые надо сериализовать
    public final List[] elementAnnotations;
    public final boolean[] elementOptionals;
    public final int elementsCount;// К-во элементов в классе, таких которых надо сериализовать
    /**
     * Index of the last filled slot; starting at -1 makes the first addElement write slot 0.
     */
    public int pos;
    public Map indices;

    public SerialClassDescriptor(String serialName, ObjectSerializer generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
//        Все необходимые коллекция проециируем лениво
        this.childSerializers = LazyFactory.create(LazyMode.PUBLICATION, new DescriptorInitializer(this, 0));

        this.pos = -1;

        String[] elementNames = new String[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            // Slots keep this placeholder until addElement overwrites them.
            elementNames[i] = "[UNINITIALIZED]";
        }
        this.elementNames = elementNames;

        int parameterCount = this.elementsCount;
        this.elementAnnotations = new List[parameterCount];
        this.elementOptionals = new boolean[parameterCount];

        this.indices = EmptyParams.INSTANCE;

        this.typeParameterDescriptors = LazyFactory.create(LazyMode.PUBLICATION, new DescriptorInitializer(this, 1));

        // Ленивая проекция - hashCode этого класса
        this.hashCodeLazy = LazyFactory.create(LazyMode.PUBLICATION, new DescriptorInitializer(this, 2));
    }

    @Override
    public final Set keys() {
        return indices.keySet();
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String str) {
        str.getClass();
        Integer num = (Integer) indices.get(str);
        // Unknown names return -3, and so does every name before the last element is added.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final int getElementsCount() {
        return elementsCount;
    }

    @Override
    public final String getElementName(int i) {
        return elementNames[i];
    }

    @Override
    public final List getElementAnnotations(int i) {
        List list = elementAnnotations[i];
        return list == null ? EmptyArgs.INSTANCE : list;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        // Reading the lazy value runs the child-serializer initializer on first use; an index
        // outside the array throws ArrayIndexOutOfBoundsException.
        return ((ElementSerializer[]) childSerializers.getValue())[i].getDescriptor();
    }

    @Override
    public final List getAnnotations() {
        return EmptyArgs.INSTANCE;
    }

    @Override
    public DescriptorKind getKind() {
        return DescriptorKinds.DEFAULT;
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return elementOptionals[i];
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SerialClassDescriptor) {
                SerialDescriptor srDesk = (SerialDescriptor) obj;
                if (this.serialName.equals(srDesk.getSerialName())) {
                    // Both sides' lazy type-parameter descriptors are forced here, and this is
                    // reached only when the serial names already match.
                    SerialDescriptor[] descList = (SerialDescriptor[]) typeParameterDescriptors.getValue();
                    SerialDescriptor[] descList2 = (SerialDescriptor[]) ((SerialClassDescriptor) obj).typeParameterDescriptors.getValue();
                    if (Arrays.equals(descList, descList2)) {
                        if (srDesk.getElementsCount() != getElementsCount()) {
                            return false;
                        }
                        return elementsMatch(srDesk);
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Compares only each element descriptor's serial name and kind, not element names or optional
     * flags, so two descriptors that differ only in those still count as equal.
     */
    private boolean elementsMatch(SerialDescriptor oth) {
        for (int i = 0; i < getElementsCount(); i++) {
            if (!Checks.areEqual(getElementDescriptor(i).getSerialName(), oth.getElementDescriptor(i).getSerialName())) {
                return false;
            }
            if (!Checks.areEqual(getElementDescriptor(i).getKind(), oth.getElementDescriptor(i).getKind())){
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((Number) hashCodeLazy.getValue()).intValue();
    }

    /**
     * With elementsCount 3, adding a, b and c fills slots 0, 1 and 2, and the third call builds
     * {a=0, b=1, c=2}; a fourth call throws ArrayIndexOutOfBoundsException. Duplicate names leave
     * the later index in the map, and with elementsCount 0 the map is never built.
     */
    public final void addElement(String name, boolean isOptional) {
        name.getClass();
        int i = pos + 1;
        pos = i;
        String[] strArr = elementNames;
        strArr[i] = name;
        elementOptionals[i] = isOptional;
        elementAnnotations[i] = null;
        if (i == elementsCount - 1) {
//            Наполняем нэйминг наших свойств, которые будет сериалиризоваться при готовности модели
            HashMap hashMap = new HashMap();
            for (int i2 = 0; i2 < strArr.length; i2++) {
                hashMap.put(strArr[i2], Integer.valueOf(i2));
            }
            this.indices = hashMap;
        }
    }

    @Override
    public String toString() {
        // Each index from 0 up to elementsCount is mapped through the DispatchingFunction and
        // joined with ", " between serialName( and ).
        return CollectionUtils.joinToString(BatteryInfoFormatter.rangeUntil(0, this.elementsCount), ", ", serialName + '(', ")", new DispatchingFunction(this, 13), 24);
    }

}
