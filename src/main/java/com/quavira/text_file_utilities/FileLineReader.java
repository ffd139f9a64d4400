/*
 * Loads a whole text file as a StringList on each readFile call, decoding it as UTF-8 by the
 * Files.readAllLines default. Any I/O failure, including a missing file, is rethrown as a
 * RuntimeException that names the path.
 */
package com.quavira.text_file_utilities;

import static java.lang.String.format;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

public class FileLineReader
{
    private File file;

    public FileLineReader(File file)
    {
        this.file = file;
    }

    public StringList readFile()
    {
        try
        {
            return readAllLinesFromFileIntoList();
        }
        catch(IOException e)
        {
            throw new RuntimeException(format("Failed to read text file with file path: %s", file));
        }
    }

    private StringList readAllLinesFromFileIntoList() throws IOException
    {
        List<String> allLinesAsPlainList = Files.readAllLines(file.toPath());

        return new StringList(allLinesAsPlainList);
    }
}
