// Runs in Maven's 'initialize' phase (gmavenplus-plugin:execute); bound: project, session, log.
// 1. Resolves the AndroidX closure named in the properties android.deps / android.testDeps with
//    Maven's own resolver, keeping the highest version of each group:artifact as Gradle does
//    (the KMP androidx POMs name their AAR deps without <type>aar</type> and pin [x] ranges,
//    so Maven's own dependency handling cannot take them).
// 2. Unpacks each AAR and puts its classes.jar (and libs/*.jar) on the compile/test class path;
//    also does so for AARs that Maven resolved itself (androidx.test:monitor from Robolectric).
// 3. Runs aapt (v1) over src/main/res plus every AAR's res, writes R.java for the app and each
//    AAR package, the resources apk, and Robolectric's com/android/tools/test_config.properties.
import groovy.xml.XmlSlurper
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.ArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.model.Resource
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

def props = project.properties
def system = session.container.lookup(RepositorySystem)
def jarHandler = session.container.lookup(ArtifactHandler, 'jar')
def repos = project.remoteProjectRepositories
def rs = new DefaultRepositorySystemSession(session.repositorySession)
rs.dependencyGraphTransformer = null          // keep all versions; we pick the highest below
def ver = { String v -> new ComparableVersion(v) }
def out = new File(project.build.directory, 'android')
def coords = { String s -> (s ?: '').split(/\s+/).findAll { it } }

// ---- 1. closure, highest version wins -------------------------------------------------------
def closure = { List<String> roots ->
    def chosen = [:]                                   // "g:a" -> version
    def constraints = [:]                              // Gradle constraints, published as <dependencyManagement>
    def seen = new HashSet()
    def walk
    walk = { node ->
        node.children.each { c ->
            def a = c.artifact
            if (!seen.add("${a.groupId}:${a.artifactId}:${a.version}")) return
            def ga = "${a.groupId}:${a.artifactId}"
            if (!chosen[ga] || ver(a.version) > ver(chosen[ga])) chosen[ga] = a.version
            system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(a, repos, null)).managedDependencies.each { m ->
                def mga = "${m.artifact.groupId}:${m.artifact.artifactId}"
                if (!constraints[mga] || ver(m.artifact.version) > ver(constraints[mga])) constraints[mga] = m.artifact.version
            }
            walk(c)
        }
    }
    def next = roots
    while (next) {
        walk(system.collectDependencies(rs, new CollectRequest(next.collect { new Dependency(new DefaultArtifact(it), 'compile') }, null, repos)).root)
        // a constraint lifts a module that is in the graph (e.g. all androidx.lifecycle modules to one version)
        def limit = { String ga -> constraints[ga] ?: constraints[ga.replaceAll(/-(android|jvm)$/, '')] }
        def lifted = chosen.findAll { ga, v -> limit(ga) && ver(limit(ga)) > ver(v) }
        lifted.each { ga, v -> chosen[ga] = limit(ga) }
        next = lifted.collect { ga, v -> "$ga:${chosen[ga]}" }
    }
    chosen
}
def mainSet = closure(coords(props['android.deps']))
def allSet = closure(coords(props['android.deps']) + coords(props['android.testDeps']))
allSet.each { ga, v -> if (mainSet[ga] && ver(mainSet[ga]) < ver(v)) mainSet[ga] = v }

def resolve = { String g, String a, String ext, String v ->
    try { system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file }
    catch (e) { null }
}

// ---- 2. files on the class path -------------------------------------------------------------
def aars = []                                          // unpacked AAR dirs, in class path order
def unpack = { File aar, String name ->
    def dir = new File(out, "aar/$name")
    def stamp = new File(dir, '.stamp')
    if (!stamp.exists() || stamp.lastModified() < aar.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().findAll { !it.directory }.each { e ->
                def f = new File(dir, e.name); f.parentFile.mkdirs()
                f.withOutputStream { os -> os << z.getInputStream(e) }
            }
        }
        // aapt v1 (Android 10) knows no framework attribute newer than API 29 (android:lStar is 31): drop them
        def newer = coords(props['android.aapt.dropAttrs'])
        new File(dir, 'res').with { r ->
            if (r.isDirectory()) r.eachFileRecurse { f ->
                if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                    def t = f.text, t2 = t
                    newer.each { attr -> t2 = t2.replaceAll(/\s*<attr name="${attr}"\s*\/>/, '') }
                    t2 = t2.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')   // aapt v1 has no <id> tag
                    if (t2 != t) f.text = t2
                }
            }
        }
        stamp.text = aar.path
    }
    aars << dir
    def jars = [new File(dir, 'classes.jar')]
    new File(dir, 'libs').with { if (it.isDirectory()) jars += it.listFiles().findAll { it.name.endsWith('.jar') } }
    jars.findAll { it.exists() }
}
def isKmpRoot = { File jar -> new ZipFile(jar).withCloseable { it.getEntry('META-INF/kotlin-project-structure-metadata.json') != null } }

// Maven rebuilds project.artifacts for each mojo from the resolved set: edit a copy, set it back at the end
def resolved = new LinkedHashSet(project.artifacts)
// AARs Maven resolved itself (e.g. androidx.test:monitor from Robolectric): swap in classes.jar
def present = [:]
resolved.each { art ->
    present["${art.groupId}:${art.artifactId}"] = art
    if (art.type == 'aar') {
        def jars = unpack(art.file, "${art.groupId}-${art.artifactId}-${art.version}")
        art.file = jars[0]; art.artifactHandler = jarHandler
    }
}
def added = 0
allSet.each { ga, v ->
    def (g, a) = ga.split(':')
    def old = present[ga]
    if (old) {
        if (ver(old.version) >= ver(v)) return
        resolved.remove(old)
    }
    def pom = resolve(g, a, 'pom', v)
    def packaging = pom ? (new XmlSlurper().parse(pom).packaging.text() ?: 'jar') : 'jar'
    if (packaging == 'pom') return
    def files = []
    def aar = packaging == 'aar' ? resolve(g, a, 'aar', v) : null
    if (aar) files = unpack(aar, "$g-$a-$v")
    else {
        def jar = resolve(g, a, 'jar', v)
        if (jar == null) throw new IllegalStateException("cannot resolve $ga:$v (aar or jar)")
        if (isKmpRoot(jar)) return                      // KMP root: metadata only, its -android/-jvm part is in the set
        files = [jar]
    }
    def scope = mainSet.containsKey(ga) ? 'compile' : 'test'
    files.eachWithIndex { f, i ->
        def art = new org.apache.maven.artifact.DefaultArtifact(g, i ? "$a-lib$i" : a, v, scope, 'jar', null, jarHandler)
        art.file = f; art.resolved = true
        resolved.add(art); added++
    }
}
project.resolvedArtifacts = resolved
log.info("android: ${allSet.size()} androidx/kotlin modules resolved, ${added} jars added, ${aars.size()} AARs unpacked")

// ---- 3. aapt -------------------------------------------------------------------------------
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, 'src/main/res')
def assets = new File(project.basedir, 'src/main/assets')
def gen = new File(project.build.directory, 'generated-sources/aapt')
def apk = new File(out, 'resources.ap_')
def resDirs = [appRes] + aars.collect { new File(it, 'res') }.findAll { it.isDirectory() && it.list().length > 0 }
def libPackages = aars.findAll { d ->
    def rtxt = new File(d, 'R.txt'); rtxt.exists() && rtxt.length() > 0
}.collect { d -> new XmlSlurper().parse(new File(d, 'AndroidManifest.xml')).@package.text() }.unique()
def appPackage = new XmlSlurper().parse(manifest).@package.text()
libPackages -= appPackage

def inputs = [manifest] + resDirs.collectMany { d -> def l = []; d.eachFileRecurse { l << it }; l }
if (!apk.exists() || inputs.any { it.lastModified() > apk.lastModified() }) {
    gen.deleteDir(); gen.mkdirs(); apk.parentFile.mkdirs()
    def cmd = [props['android.aapt'] ?: 'aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', props['android.frameworkRes'],
               '-J', gen.path, '-F', apk.path]
    resDirs.each { cmd += ['-S', it.path] }
    if (assets.isDirectory()) cmd += ['-A', assets.path]
    if (libPackages) cmd += ['--extra-packages', libPackages.join(':')]
    def t0 = System.currentTimeMillis()
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def text = p.inputStream.text
    if (p.waitFor() != 0) { apk.delete(); throw new IllegalStateException("aapt failed:\n" + text) }
    log.info("aapt: ${resDirs.size()} res dirs, ${libPackages.size()} extra R packages, ${System.currentTimeMillis() - t0} ms")
}
// The app's R class is the given src/main/java/<package>/R.java: it must agree with the resources apk,
// and aapt's copy of it is dropped so the two don't clash.
def appR = new File(gen, appPackage.replace('.', '/') + '/R.java')
def givenR = new File(project.basedir, 'src/main/java/' + appPackage.replace('.', '/') + '/R.java')
if (appR.exists() && givenR.exists()) {
    def ids = { String text ->
        def m = [:]; def type = null
        text.eachLine { l ->
            def c = (l =~ /class (\w+)/); if (c.find()) type = c.group(1)
            def f = (l =~ /int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);/)
            if (f.find()) m["${type}.${f.group(1)}".toString()] = f.group(2).startsWith('0x') ? Long.decode(f.group(2)) : Long.parseLong(f.group(2))
        }
        m
    }
    def generated = ids(appR.text)
    ids(givenR.text).each { name, id ->
        if (generated[name] != id) throw new IllegalStateException("R.$name is $id in ${givenR.name} but ${generated[name]} in the resources apk (pin it in res/values/public.xml)")
    }
    appR.delete()
}
project.addCompileSourceRoot(gen.path)

def cfgDir = new File(out, 'test-config')
new File(cfgDir, 'com/android/tools').mkdirs()
new File(cfgDir, 'com/android/tools/test_config.properties').text =
    "android_merged_manifest=${manifest.path}\n" +
    "android_resource_apk=${apk.path}\n" +
    "android_custom_package=${appPackage}\n"
project.addTestResource(new Resource(directory: cfgDir.path))
