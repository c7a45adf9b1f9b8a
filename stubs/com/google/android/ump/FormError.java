// Stand-in for the User Messaging Platform consent SDK, which no registry here serves: an error of the consent flow.
package com.google.android.ump;

/**
 * Unlike UMP's, this has no error code or message.
 */
public class FormError {
}
