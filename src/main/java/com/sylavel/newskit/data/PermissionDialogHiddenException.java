package com.sylavel.newskit.data;

/**
 * The location permission was denied and the system will not show its dialog again.
 */
public class PermissionDialogHiddenException extends Exception {

    public PermissionDialogHiddenException() {
        super("Permission denied and its dialog will not be shown again");
    }
}
