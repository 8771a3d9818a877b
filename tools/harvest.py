#!/usr/bin/env python3
"""Developer tool: finds the largest set of src/main/java files that compiles, by compiling and leaving out
each file that has an error, until none has (kotlinc, then javac, repeated). Writes the rest to left-out.txt.
usage: tools/harvest.py [--start left-out.txt]   (run from the project root after one `mvn generate-sources`)"""
import os, re, subprocess, sys, shutil, collections
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
SRC = 'src/main/java'
work = os.environ.get('HARVEST_WORK', '/tmp/harvest')
allfiles = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs)
out = set()
if '--start' in sys.argv:
    p = sys.argv[sys.argv.index('--start') + 1]
    out = {l.split('#')[0].strip() for l in open(p)} - {''}
ERR = re.compile(r'^(?:\S*?)(src/main/java/[^:]+|' + re.escape(work) + r'/src/[^:]+):(\d+):(?:\d+:)? error: (.*)$')
def link_tree(files):
    shutil.rmtree(work + '/src', ignore_errors=True)
    for f in files:
        t = os.path.join(work, 'src', f)
        os.makedirs(os.path.dirname(t), exist_ok=True)
        os.link(os.path.join(SRC, f), t)
def errors(text):
    errs = collections.defaultdict(list)
    for line in text.splitlines():
        m = ERR.match(line)
        if m:
            f = m.group(1).split('/src/main/java/')[-1].split(work + '/src/')[-1]
            if f.startswith('src/main/java/'): f = f[len('src/main/java/'):]
            errs[f].append(m.group(3))
    return errs
def twin_base(f):
    m = re.match(r'(.*)\.(\d)\.(kt|java)$', f)
    return m and f'{m.group(1)}.{m.group(3)}'
cp = open('target/cp-jars.txt').read().strip()
# always in the build: the R classes that the build generates (target/generated-sources/r) and the stand-ins
extra = [os.path.join(d, f) for root in ('target/generated-sources/r', 'stubs') for d, _, fs in os.walk(root) for f in fs
         if f.endswith(('.kt', '.java'))]
it = 0
while True:
    it += 1
    inc = [f for f in allfiles if f not in out]
    link_tree(inc)
    for f in extra:
        t = os.path.join(work, 'src', f.split('/r/', 1)[1] if f.startswith('target/') else f.split('/', 1)[1])
        os.makedirs(os.path.dirname(t), exist_ok=True)
        os.link(f, t)
    kts = [os.path.join(work, 'src', f) for f in inc if f.endswith('.kt')] + [os.path.abspath(f) for f in extra if f.endswith('.kt')]
    open(work + '/kt.txt', 'w').write('\n'.join(kts))
    shutil.rmtree(work + '/out', ignore_errors=True)
    env = dict(os.environ, KC_HEAP=os.environ.get('HARVEST_HEAP', '18g'), KC_JAVA_ROOTS=work + '/src')
    r = subprocess.run(['tools/kc.sh', work + '/out', '@' + work + '/kt.txt'], capture_output=True, text=True, env=env)
    log = r.stdout + r.stderr
    open(f'{work}/kotlin-{it}.log', 'w').write(log)
    errs = errors(log)
    for name in re.findall(r'(?:lowering|generation) failed at: (\S+\.kt)', log):   # a back-end crash names only the file
        for f in inc:
            if os.path.basename(f) == name: errs[f].append('back-end failure')
    m = re.search(r'Exception while generating code for:.*?type:([\w.]+)', log, re.S)
    if m and not errs:   # a code-generation crash names only the class
        cls = m.group(1).split('.')[-1]
        for f in inc:
            if f.endswith('.kt') and re.search(r'\b(class|object)\s+' + cls + r'\b', open(os.path.join(SRC, f)).read()):
                errs[f].append('back-end failure')
    stage = 'kotlin'
    if r.returncode == 0 or not errs:
        if r.returncode != 0:
            print('kotlinc failed without file errors; see', f'{work}/kotlin-{it}.log'); print(log[-3000:]); sys.exit(1)
        javas = [os.path.join(work, 'src', f) for f in inc if f.endswith('.java')] + [os.path.abspath(f) for f in extra if f.endswith('.java')]
        open(work + '/java.txt', 'w').write('\n'.join(javas))
        os.makedirs(work + '/jout', exist_ok=True)
        r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-encoding', 'UTF-8', '--release', '17', '-d', work + '/jout',
                            '-cp', f'{work}/out:target/classes:{cp}', '@' + work + '/java.txt'], capture_output=True, text=True)
        log = r.stdout + r.stderr
        open(f'{work}/javac-{it}.log', 'w').write(log)
        errs = errors(log)
        stage = 'javac'
        if r.returncode == 0:
            print(f'iteration {it}: all {len(inc)} files compile'); break
        if not errs:
            print('javac failed without file errors'); print(log[-3000:]); sys.exit(1)
    bad = set(errs)
    # a twin (X.2.kt) that only clashes with its base: leave the twin out, keep the base
    for f in list(bad):
        b = twin_base(f)
        if b is None and all('edeclaration' in e or 'onflicting' in e for e in errs[f]):
            twins = [g for g in bad if twin_base(g) == f]
            if twins: bad.discard(f)
    out |= bad
    print(f'iteration {it} ({stage}): {sum(map(len, errs.values()))} errors in {len(errs)} files; left out now {len(out)}', flush=True)
    with open('left-out.txt', 'w') as fh:
        fh.write(''.join(f + '\n' for f in sorted(out)))
with open('left-out.txt', 'w') as fh:
    fh.write(''.join(f + '\n' for f in sorted(out)))
print('left out:', len(out))
