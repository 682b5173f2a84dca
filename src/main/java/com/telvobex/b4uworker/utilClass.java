package com.telvobex.b4uworker;

import java.util.regex.Pattern;

public class utilClass 
{
    /**
     * Order matters, because UnescapeString reads these by index.
     */
    private static final String[] escapeStrings = {"&amp;",
                                                  "&lt;",
                                                  "&gt;",
                                                  "&apos;",
                                                  "&quot;"};
    /**
     * For example, "&amp;lt;" becomes "&lt;", not "<", because the ampersand is replaced last.
     */
    public String UnescapeString(String str)
    {
        
        String xml_quot  = "\"";      /* Quotation Mark */
        String xml_apos   = "'";      /* apostrophe = APL quote */
        String xml_gt     = ">";      /* greater-than sign */         
        String xml_lt     = "<";      /* less-than sign */
        String xml_amp    = "&";      /* ampersand */

        Pattern amp_p       = Pattern.compile(escapeStrings[0]);
        Pattern lt_p        = Pattern.compile(escapeStrings[1]);
        Pattern gt_p        = Pattern.compile(escapeStrings[2]);
        Pattern apos_p      = Pattern.compile(escapeStrings[3]);
        Pattern quot_p      = Pattern.compile(escapeStrings[4]);
        Pattern lang_OPEN_p    = Pattern.compile("<LANGUAGE ID=\"\\w+\">");
        Pattern lang_CLOSE_p   = Pattern.compile("</LANGUAGE>");

        //Unescape in reverse order of escapeStrings, so "&amp;" is replaced last,
        //then strip the LANGUAGE tags.

        str = quot_p.matcher(str).replaceAll(xml_quot);
        str = apos_p.matcher(str).replaceAll(xml_apos);
        str = gt_p.matcher(str).replaceAll(xml_gt);
        str = lt_p.matcher(str).replaceAll(xml_lt);
        str = amp_p.matcher(str).replaceAll(xml_amp);
        // Stripping after unescaping also removes escaped tags: "&lt;LANGUAGE
        // ID=&quot;x&quot;&gt;hi&lt;/LANGUAGE&gt;" becomes "hi". The ID must be word characters in
        // double quotes.
        str = lang_OPEN_p.matcher(str).replaceAll("");
        str = lang_CLOSE_p.matcher(str).replaceAll("");
        
        return str;
    }
}
