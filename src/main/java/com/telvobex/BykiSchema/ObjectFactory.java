/*
 * Serves as the JAXB registry for the schema package: each create method returns a new, empty
 * instance of one bound type, and createList wraps a BykiListType as the element named list in no
 * namespace. B4U_Util marshals its output through createList, so that name becomes the root tag of
 * the written XML.
 */
package com.telvobex.BykiSchema;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _List_QNAME = new QName("", "list");

    public ObjectFactory() {
    }

    public BykiCardType createBykiCardType() {
        return new BykiCardType();
    }

    public ListProtectionType createListProtectionType() {
        return new ListProtectionType();
    }

    public LearningFeaturesType createLearningFeaturesType() {
        return new LearningFeaturesType();
    }

    public BinaryContentType createBinaryContentType() {
        return new BinaryContentType();
    }

    public BykiListType createBykiListType() {
        return new BykiListType();
    }

    public BykiAltAnswerType createBykiAltAnswerType() {
        return new BykiAltAnswerType();
    }

    public BykiListHeadType createBykiListHeadType() {
        return new BykiListHeadType();
    }

    public BykiCardCollectionType createBykiCardCollectionType() {
        return new BykiCardCollectionType();
    }

    @XmlElementDecl(namespace = "", name = "list")
    public JAXBElement<BykiListType> createList(BykiListType value) {
        // A null scope makes the element global rather than local to another type.
        return new JAXBElement<BykiListType>(_List_QNAME, BykiListType.class, null, value);
    }

}
