// Stand-in for JavaXPCOM's interface nsIDOMDocument.
package org.mozilla.interfaces;

public interface nsIDOMDocument extends nsISupports
{
}
