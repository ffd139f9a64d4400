/*
 * Checks through real files in a JUnit temporary folder that RequirementsCoverage keeps its file
 * as sorted, unique lines. Each test builds a coverage on a file, calls writeToFile, then reads
 * the file back with Files. The helpers share one path, so a file seeded by
 * writeCoverageFileWithLines is the same file the coverage then opens. Other tests check that
 * unchanged content is not rewritten, that non-ASCII lines survive, and that a missing parent
 * folder fails in the RequirementsCoverageFile constructor.
 */
package com.quavira.requirements_coverage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RequirementsCoverageTest
{
    @TempDir
    Path folder;

    private Path coverageFilePath()
    {
        return folder.resolve("coverage.txt");
    }

    /**
     * Passing the file explicitly keeps the test inside the temp folder instead of
     * RequirementsCoverageFile's default relative path.
     */
    private RequirementsCoverage createCoverageOnFile(Path path)
    {
        return new RequirementsCoverage(new RequirementsCoverageFile(path.toString()));
    }

    private Path writeCoverageFileWithLines(String... lines) throws IOException
    {
        // Files.write writes each line in UTF-8 followed by a line separator, replacing any
        // earlier content.
        return Files.write(coverageFilePath(), List.of(lines));
    }

    @Test
    void recordedLinesStandOnceInCaseSensitiveSortedOrder() throws IOException
    {
        RequirementsCoverage requirementsCoverage = createCoverageOnFile(coverageFilePath());
        // The constructor alone has created the empty file, before any write.
        assertTrue(Files.exists(coverageFilePath()));

        requirementsCoverage.writeToFile("b second");
        requirementsCoverage.writeToFile("B first");
        requirementsCoverage.writeToFile("b second");
        requirementsCoverage.writeToFile("a third");

        // Sorting compares char codes, so upper-case 'B' (66) comes before 'a' (97), and the
        // repeated 'b second' appears once.
        assertEquals(List.of("B first", "a third", "b second"), Files.readAllLines(coverageFilePath()));
    }

    @Test
    void repeatedUnsortedLinesAreCleanedByTheNextWriteOfALineTheFileHolds() throws IOException
    {
        Path path = writeCoverageFileWithLines("c", "a", "c", "b");

        // Even though 'a' is already in the file, this write removes the repeated 'c' and sorts
        // the rest.
        createCoverageOnFile(path).writeToFile("a");

        assertEquals(List.of("a", "b", "c"), Files.readAllLines(path));
    }

    @Test
    void fileIsRewrittenOnlyWhenItsLinesChange() throws IOException
    {
        Path path = writeCoverageFileWithLines("a", "b");
        // A fixed old timestamp, so any rewrite during the test moves the modification time away
        // from it.
        FileTime earlier = FileTime.fromMillis(1_000_000_000_000L);
        Files.setLastModifiedTime(path, earlier);
        RequirementsCoverage requirementsCoverage = createCoverageOnFile(path);

        // 'b' is already present and the lines are sorted and unique, so the file must stay
        // untouched.
        requirementsCoverage.writeToFile("b");
        assertEquals(earlier, Files.getLastModifiedTime(path));

        requirementsCoverage.writeToFile("c");
        assertNotEquals(earlier, Files.getLastModifiedTime(path));
        assertEquals(List.of("a", "b", "c"), Files.readAllLines(path));
    }

    @Test
    void nonAsciiLinesAreWrittenAsUtf8SoLaterWritesCanReadThem() throws IOException
    {
        RequirementsCoverage requirementsCoverage = createCoverageOnFile(coverageFilePath());

        // The second write reads this line back, and readAllLines decodes as UTF-8, so both
        // succeed only if it was written as UTF-8.
        requirementsCoverage.writeToFile("REQ-2 Größe");
        requirementsCoverage.writeToFile("REQ-1 start");

        assertEquals(List.of("REQ-1 start", "REQ-2 Größe"), Files.readAllLines(coverageFilePath()));
    }

    @Test
    void coverageFileInAMissingFolderFailsNamingThePath()
    {
        // The 'missing' folder is never created.
        String path = folder.resolve("missing").resolve("coverage.txt").toString();

        RuntimeException exception = assertThrows(RuntimeException.class, () -> new RequirementsCoverageFile(path));

        assertTrue(exception.getMessage().contains(path));
    }
}
