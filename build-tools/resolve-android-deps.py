#!/usr/bin/env python3
"""Resolve the transitive closure of AndroidX / Google-Android artifacts the way
Gradle would (highest requested version wins, type taken from the POM's
<packaging>), because Maven cannot: Google's POMs reference AARs without
<type>aar</type> and use exact ranges like [1.7.1].

POMs are downloaded with Maven itself (batched `mvn dependency:resolve` on a
throw-away POM whose dependencies are <type>pom</type>), so only the configured
Maven registry is used.

Usage: resolve-android-deps.py ROOTS_MAIN ROOTS_TEST POM_MAIN POM_TEST
  ROOTS_* files: one groupId:artifactId:version per line (# comments).
Writes the two flat, pinned dependency lists (main, and test-only) between the
<!-- BEGIN GENERATED --> / <!-- END GENERATED --> markers of POM_MAIN and POM_TEST.
Each entry carries its type (aar or jar) and excludes its own dependencies, so a
fresh machine needs nothing but mvn. Run it again after changing a root.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
WALKED_PREFIXES = ('androidx.', 'com.google.android.material')
NS = '{http://maven.apache.org/POM/4.0.0}'
# JetBrains' multiplatform Compose/lifecycle roots stand for the androidx artifacts on Android
SKIPPED_PREFIXES = ('org.jetbrains.compose', 'org.jetbrains.androidx', 'org.jetbrains.skiko')


def vkey(v):
    parts = re.split(r'[.-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', p)
            q = {'alpha': 0, 'beta': 1, 'rc': 1.5}.get(m.group(1).lower() if m else p, 0.5) if m else 0
            out.append((1, q, p))
    # a release sorts after its pre-releases: pad with a high marker
    out.append((1.5, 0, ''))
    return out


def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch_poms(coords):
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords:
        return
    d = tempfile.mkdtemp(prefix='pomfetch')
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v in coords)
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>tmp</groupId><artifactId>pomfetch</artifactId><version>1</version>'
        f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-q', 'dependency:resolve'], cwd=d,
                       capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout[-3000:])
        raise SystemExit('POM fetch failed')


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


_pom_cache = {}


def read_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    root = ET.parse(pom_path(g, a, v)).getroot()
    packaging = text(root, 'packaging') or 'jar'
    deps = []
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            scope = text(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or text(d, 'optional') == 'true':
                continue
            ver = text(d, 'version')
            if ver is None:
                continue
            m = re.fullmatch(r'\[([^,\]]+)(?:,\s*\1)?\]', ver)
            if m:
                ver = m.group(1)
            elif re.search(r'[\[\](),]', ver):
                sys.stderr.write(f'WARN range {ver} in {g}:{a}:{v}\n')
                ver = re.findall(r'[\w.\-]+', ver)[0]
            deps.append((text(d, 'groupId'), text(d, 'artifactId'), ver))
    cons = []
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None and dm.find(NS + 'dependencies') is not None:
        for d in dm.find(NS + 'dependencies').findall(NS + 'dependency'):
            if (text(d, 'scope') or '') == 'import' or not text(d, 'version'):
                continue
            ver = text(d, 'version')
            m = re.fullmatch(r'\[([^,\]]+)(?:,\s*\1)?\]', ver)
            cons.append((text(d, 'groupId'), text(d, 'artifactId'), m.group(1) if m else ver))
    res = (packaging, deps, cons)
    _pom_cache[key] = res
    return res


def walked(g, a=None, v=None):
    """Gradle-published POMs (no <parent>) are walked here and emitted with
    exclusions; classic Maven POMs (with a parent) are left to Maven."""
    if a is None or not os.path.exists(pom_path(g, a, v)):
        return True
    return not has_parent(g, a, v)


def has_parent(g, a, v):
    raw = open(pom_path(g, a, v)).read()
    return '<parent>' in raw or '${' in raw


def resolve(roots):
    selected = {}
    for g, a, v in roots:
        if (g, a) not in selected or vkey(v) > vkey(selected[(g, a)]):
            selected[(g, a)] = v
    while True:
        # walk the graph with the currently selected versions; bump versions
        # when a higher one is requested; repeat until nothing changes
        seen, stack, order, need, changed = set(), [(g, a) for g, a, _ in roots], [], [], False
        while stack:
            ga = stack.pop()
            if ga in seen:
                continue
            seen.add(ga)
            order.append(ga)
            c = (ga[0], ga[1], selected[ga])
            if not os.path.exists(pom_path(*c)):
                need.append(c)
                continue
            if not walked(*c):
                continue
            for g2, a2, v2 in read_pom(*c)[1]:
                if g2.startswith(SKIPPED_PREFIXES):
                    continue
                if (g2, a2) not in selected or vkey(v2) > vkey(selected[(g2, a2)]):
                    if selected.get((g2, a2)) != v2:
                        selected[(g2, a2)] = v2
                        changed = True
                stack.append((g2, a2))
        if need:
            fetch_poms(need)
            continue
        # Gradle-published POMs carry version alignment (e.g. all lifecycle-*
        # at one version) as <dependencyManagement>: apply as constraints to
        # artifacts that are in the graph
        for ga in order:
            if not os.path.exists(pom_path(ga[0], ga[1], selected[ga])):
                changed = True
                continue
            if not walked(ga[0], ga[1], selected[ga]):
                continue
            for g2, a2, v2 in read_pom(ga[0], ga[1], selected[ga])[2]:
                if (g2, a2) in seen and vkey(v2) > vkey(selected[(g2, a2)]):
                    selected[(g2, a2)] = v2
                    changed = True
        if not changed:
            return {ga: selected[ga] for ga in order}


def classify(g, a, v):
    """returns 'aar', 'jar' or None (KMP root that only redirects)."""
    packaging, deps, _ = read_pom(g, a, v)
    for g2, a2, _ in deps:
        if g2 == g and a2 in (a + '-android', a + '-jvm', a + '-android-debug'):
            return None
    return 'aar' if packaging == 'aar' else 'jar'


def fragment(sel):
    out = []
    for (g, a), v in sorted(sel.items()):
        t = classify(g, a, v)
        if t is None or (g == 'org.jetbrains.kotlin' and a.startswith('kotlin-stdlib')):
            # the app module names kotlin-stdlib at the compiler's version
            continue
        typ = '<type>aar</type>' if t == 'aar' else ''
        excl = ('<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
                if walked(g, a, v) else '')
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                   f'<version>{v}</version>{typ}{excl}</dependency>')
    return '\n'.join(out) + '\n'


def read_roots(path):
    roots = []
    for line in open(path):
        line = line.split('#')[0].strip()
        if line:
            roots.append(tuple(line.split(':')))
    return roots


if __name__ == '__main__':
    main_roots = read_roots(sys.argv[1])
    test_roots = read_roots(sys.argv[2]) if len(sys.argv) > 2 else []
    both = resolve(main_roots + test_roots)
    main_only = resolve(main_roots)
    main_sel = {ga: both[ga] for ga in main_only}          # versions unified with test
    test_sel = {ga: v for ga, v in both.items() if ga not in main_only}
    for pp, frag in ((sys.argv[3], fragment(main_sel)), (sys.argv[4], fragment(test_sel))):
        t = open(pp).read()
        s = t.index('\n', t.index('<!-- BEGIN GENERATED')) + 1
        e = t.index('<!-- END GENERATED')
        open(pp, 'w').write(t[:s] + frag + t[e:])
    for (g, a), v in sorted(both.items()):
        if main_only.get((g, a)) not in (None, v):
            sys.stderr.write(f'note: {g}:{a} main wants {main_only[(g, a)]}, unified to {v}\n')
    print(f'main: {len(main_sel)} artifacts, test-only: {len(test_sel)}')
