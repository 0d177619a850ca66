// Staged build: copies src/main/java into target/staged-sources, less the files named in
// build/excluded-sources.txt (a path a line, relative to the project; # starts a comment).
// kotlinc and javac compile the staged copy, so a file leaves the build only by that list.
import java.nio.file.*

def base = project.basedir
def src = new File(base, 'src/main/java')
def staged = new File(project.build.directory, 'staged-sources')
def list = new File(base, 'build/excluded-sources.txt')
def excluded = list.exists() ? list.readLines().collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set : [] as Set
def wanted = [:]
src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = base.toPath().relativize(f.toPath()).toString()
    if (!excluded.contains(rel)) wanted[src.toPath().relativize(f.toPath()).toString()] = f
}
// drop staged files that are no longer wanted, copy changed ones (keeps timestamps for incremental tools)
if (staged.isDirectory()) {
    staged.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!wanted.containsKey(staged.toPath().relativize(f.toPath()).toString())) f.delete()
    }
}
wanted.each { rel, f ->
    def out = new File(staged, rel)
    if (!out.exists() || out.lastModified() != f.lastModified() || out.length() != f.length()) {
        out.parentFile.mkdirs()
        Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
    }
}
// Classes of files that have since left the build must not linger: kotlinc and javac compile
// everything each run anyway, so start from an empty output folder.
new File(project.build.outputDirectory).deleteDir()
project.compileSourceRoots.clear()
project.addCompileSourceRoot(staged.path)
project.addCompileSourceRoot(new File(base, 'stubs/src/main/java').path)
project.addTestCompileSourceRoot(new File(base, 'stubs/server/java').path)
log.info("staged: ${wanted.size()} sources, ${excluded.size()} excluded (build/excluded-sources.txt)")
