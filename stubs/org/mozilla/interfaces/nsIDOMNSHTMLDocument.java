// Stand-in for JavaXPCOM's interface nsIDOMNSHTMLDocument.
package org.mozilla.interfaces;

public interface nsIDOMNSHTMLDocument
{
    void setDesignMode(String designMode);
}
