/*
 * Creates an empty file at a path when none exists, returning true if it made one and false if one
 * was already there; an IOException becomes an unchecked exception.
 */
package com.quavira.text_file_utilities;

import static java.lang.String.format;

import java.io.File;
import java.io.IOException;

public class FileFactory
{
    public synchronized boolean createFileIfItDoesNotExist(File file)
    {
        try
        {
            return file.createNewFile();
        }
        catch(IOException ioe)
        {
            throw new RuntimeException(format("Failed to create file with this path: %s", file));
        }
    }
}
