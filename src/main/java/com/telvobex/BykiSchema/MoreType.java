/*
 * Binds the more_type XML values to constants named exactly as their text.
 */
package com.telvobex.BykiSchema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "more_type")
@XmlEnum
public enum MoreType {

    URL,
    RTF,
    HTML;

    public String value() {
        return name();
    }

    /**
     * Unmatched or differently cased text throws IllegalArgumentException.
     */
    public static MoreType fromValue(String v) {
        return valueOf(v);
    }

}
