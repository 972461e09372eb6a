#!/usr/bin/env python3
"""Trial build (outside CI): compiles first-commit source files whatever build-tools/not-in-build.txt says, with
the stubs and the R classes of the last build, and prints the errors by file with a count per top folder.

  build-tools/trial.py [PATH ...]     the named files or folders (default: every first-commit file) beside the build
  build-tools/trial.py --java [PATH ...]  as above, but drops the Kotlin files with errors until kotlinc passes, then
                                      reports javac's errors (those naming a dropped Kotlin class aside)
  build-tools/trial.py --java-again [PATH ...]  javac alone, against the Kotlin classes of the last --java run
  build-tools/trial.py --prune        takes out of the list every listed file that compiles with the build: compiles
                                      the build plus all listed files, drops the files with errors, again until
                                      none is left, then writes the list anew
Run `mvn -B -q install -DskipTests` once first (R classes, unpacked AARs). Errors by file:
build-tools/app/target-trial/errors.txt.
"""
import os, re, subprocess, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP = os.path.join(ROOT, 'build-tools', 'app')
OUT = os.path.join(APP, 'target-trial')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs', 'src', 'main', 'java')
RGEN = os.path.join(APP, 'target', 'generated-sources', 'r')
PROTOGEN = os.path.join(APP, 'target', 'generated-sources', 'protobuf')
LIST = os.path.join(ROOT, 'build-tools', 'not-in-build.txt')
M2 = os.path.expanduser('~/.m2/repository')
KV = '2.3.21'


def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, cwd=ROOT, **kw)


def classpath():
    f = os.path.join(OUT, 'cp.txt')
    r = sh(['mvn', '-B', '-q', '-o', '-f', os.path.join(APP, 'pom.xml'), 'dependency:build-classpath',
            '-Dmdep.outputFile=' + f])
    if r.returncode:
        sys.exit(r.stdout[-2000:])
    # this checkout's own unpacked AAR classes, not the shared ~/.m2 copy that another checkout may be rewriting
    return ':'.join(os.path.join(ROOT, 'build-tools', e.split('/mibevel-')[1].split('/')[0], 'target', 'classes')
                    if '/org/mibevel/mibevel-' in e else e for e in open(f).read().strip().split(':'))


def m2(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.jar')


COMPILER = ':'.join([m2('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', KV),
                     m2('org.jetbrains.kotlin', 'kotlin-stdlib', KV), m2('org.jetbrains.kotlin', 'kotlin-script-runtime', KV),
                     m2('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'),
                     m2('org.jetbrains.kotlin', 'kotlin-daemon-embeddable', KV),
                     m2('org.jetbrains.intellij.deps', 'trove4j', '1.0.20200330'),
                     m2('org.jetbrains.kotlinx', 'kotlinx-coroutines-core-jvm', '1.8.0'),
                     m2('org.jetbrains', 'annotations', '13.0')])
COMPOSE = m2('org.jetbrains.kotlin', 'kotlin-compose-compiler-plugin-embeddable', KV)
SERIAL = m2('org.jetbrains.kotlin', 'kotlin-serialization-compiler-plugin-embeddable', KV)
ERR = re.compile(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+):(?:\d+:)?\s*(?:error:)?\s*(.*)$')


def files_under(d, exts=('.kt', '.java')):
    out = []
    for dp, _, fs in os.walk(d):
        out += [os.path.join(dp, f) for f in fs if f.endswith(exts)]
    return sorted(out)


def errors_of(text):
    errs = collections.defaultdict(list)
    last = None
    for line in text.splitlines():
        m = ERR.match(line)
        if m and ('error' in line or line.startswith('e: ')):
            last = errs[os.path.join(ROOT, m.group(1))]
            last.append(m.group(2) + ': ' + m.group(3))
        elif last and line.strip().startswith('symbol:'):  # javac names what it can't find on a line of its own
            last[-1] += ' (' + line.strip() + ')'
    return errs


def slot():
    """one of TRIAL_SLOTS (default 4) machine-wide compile slots, so that parallel checkouts don't run out of memory"""
    import fcntl, time
    while True:
        for i in range(int(os.environ.get('TRIAL_SLOTS', '4'))):
            f = open(f'/tmp/trial-slot-{i}', 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(5)


def compile_set(files, cp, java_only=False):
    held = slot()
    try:
        return compile_set_(files, cp, java_only)
    finally:
        held.close()


def compile_set_(files, cp, java_only=False):
    """kotlinc then javac over files + stubs + R (java_only: javac against the last kotlinc output);
    returns ({file: [errors]}, stage) ({} = all compiled)."""
    kt = [f for f in files if f.endswith('.kt')]
    java = [f for f in files if f.endswith('.java')] + files_under(STUBS, ('.java',)) + files_under(RGEN) + files_under(PROTOGEN)
    kout = os.path.join(OUT, 'kotlin')
    sh(['rm', '-rf', os.path.join(OUT, 'java')])
    if java_only:
        return run_javac(java, kout, cp)
    sh(['rm', '-rf', kout])
    args = os.path.join(OUT, 'kotlinc.args')
    open(args, 'w').write('\n'.join(['-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn', '-Xjvm-default=all', '-opt-in=com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode',
                                     '-Xplugin=' + COMPOSE, '-Xplugin=' + SERIAL, '-cp', cp, '-d', kout] + kt + files_under(STUBS, ('.kt',)) + java))
    r = sh(['java', '-Xmx4g', '-Xss8m', '-cp', COMPILER, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args])
    errs = errors_of(r.stdout + r.stderr)
    if r.returncode and not errs:
        sys.exit('kotlinc failed:\n' + (r.stdout + r.stderr)[-3000:])
    if errs:
        return errs, 'kotlin'
    return run_javac(java, kout, cp)


def run_javac(java, kout, cp):
    jargs = os.path.join(OUT, 'javac.args')
    open(jargs, 'w').write('\n'.join(['-proc:none', '-nowarn', '-Xmaxerrs', '100000', '--release', '17', '-encoding', 'UTF-8',
                                      '-cp', kout + ':' + cp, '-d', os.path.join(OUT, 'java')] + java))
    r = sh(['javac', '-J-Xmx3g', '@' + jargs])
    errs = errors_of(r.stdout + r.stderr)
    if r.returncode and not errs:
        sys.exit('javac failed:\n' + (r.stdout + r.stderr)[-3000:])
    return errs, 'java'


def users_of(files):
    """file -> the files that name it (imports, qualified names, simple names in its package)."""
    text, fq, pkg = {}, {}, {}
    for f in files:
        text[f] = re.sub(r'"(?:\\.|[^"\\])*"', '""', open(f, errors='replace').read())
        m = re.search(r'^package\s+([\w.`]+)', text[f], re.M)
        pkg[f] = m.group(1).replace('`', '') if m else ''
        fq[(pkg[f] + '.' if pkg[f] else '') + os.path.splitext(os.path.basename(f))[0]] = f
    users = collections.defaultdict(set)
    for f in files:
        for tok in set(re.findall(r'[A-Za-z_$][\w$]*(?:\.[A-Za-z_$][\w$]*)*', text[f])):
            parts = tok.split('.')
            for k in ['.'.join(parts[:i]) for i in range(len(parts), 0, -1)] + [pkg[f] + '.' + parts[0]]:
                if k in fq and fq[k] != f:
                    users[fq[k]].add(f)
                    break
    return users


def read_list():
    return [l.split('#')[0].strip() for l in open(LIST) if l.split('#')[0].strip()]


def report(errs):
    with open(os.path.join(OUT, 'errors.txt'), 'w') as f:
        for p in sorted(errs):
            f.write(os.path.relpath(p, ROOT) + '\n' + ''.join('    ' + e + '\n' for e in errs[p]))
    per = collections.Counter()
    for p in errs:
        rel = os.path.relpath(p, SRC)
        per[rel.split('/')[0] if not rel.startswith('..') else os.path.relpath(p, ROOT).split('/')[0]] += 1
    for p in sorted(errs):
        print(f'{os.path.relpath(p, ROOT)}\t{len(errs[p])} errors')
    print('files with errors per top folder:', ', '.join(f'{k} {v}' for k, v in per.most_common()))
    print(f'{len(errs)} files with errors; details in {os.path.relpath(OUT, ROOT)}/errors.txt')


def main():
    os.makedirs(OUT, exist_ok=True)
    cp = classpath()
    listed = set(read_list())
    every = files_under(SRC)
    in_build = [f for f in every if os.path.relpath(f, ROOT) not in listed]
    if sys.argv[1:2] == ['--prune']:
        cand, java_only, users = set(every), False, users_of(every)
        for rnd in range(1, 200):
            errs, stage = compile_set(sorted(cand), cp, java_only)
            bad = set(errs) & cand
            print(f'round {rnd} ({stage}): {len(cand)} files, {len(bad)} with errors', flush=True)
            if not errs and java_only:
                java_only = False  # what javac dropped may leave Kotlin callers broken: kotlinc once more
                continue
            if not errs:
                break
            java_only = stage == 'java'
            if not bad:
                report(errs)
                sys.exit('errors outside the first-commit files (stubs or R): fix them first')
            cand -= bad
            if stage == 'java':  # what names a dropped Java file fails next round: drop it now
                todo = list(bad)
                while todo:
                    for u in users[todo.pop()] & cand:
                        if u.endswith('.java'):
                            cand.discard(u)
                            todo.append(u)
        gone = [f for f in every if f not in cand]
        open(LIST, 'w').write(''.join(os.path.relpath(f, ROOT) + '\n' for f in gone))
        print(f'first-commit source files in the build: {len(cand)} of {len(every)}')
        return
    java_probe = sys.argv[1:2] in (['--java'], ['--java-again'])
    named = []
    for a in sys.argv[1 + java_probe:] or [SRC]:
        a = os.path.abspath(a)
        named += files_under(a) if os.path.isdir(a) else [a] if os.path.exists(a) else []  # a shared list may name another branch's new file
    files = set(in_build) | set(named)
    errs, stage = compile_set(sorted(files), cp, sys.argv[1:2] == ['--java-again'])
    while java_probe and stage == 'kotlin' and set(errs) & files:
        files -= {f for f in errs if f.endswith('.kt')}
        print(f'dropped Kotlin files with errors; {len(files)} files left', flush=True)
        errs, stage = compile_set(sorted(files), cp)
    print(f'stage reached: {stage}')
    report(errs)


main()
