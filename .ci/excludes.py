#!/usr/bin/env python3
"""Rewrites the pom's exclude list: the first-commit files that do not compile yet.

Run after `mvn -q generate-sources`. It compiles src/main/java with the stubs and R,
drops every file javac reports an error in, and repeats until the rest compiles.
"""
import os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt'], check=True,
               stdout=subprocess.DEVNULL)
cp = 'target/classes:' + open('target/cp.txt').read().strip()
def walk(root):
    return sorted(os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.java'))
always = walk('stubs') + walk('target/generated-sources/r')
files = walk('src/main/java')
out = tempfile.mkdtemp()
while True:
    args = ['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW',
            '-d', out, '-cp', cp] + always + files
    log = subprocess.run(args, capture_output=True, text=True).stderr
    bad = set(re.findall(r'^(\S+\.java):\d+: error', log, re.M))
    if not bad:
        break
    if bad - set(files):
        sys.exit('errors outside src/main/java:\n' + log[:5000])
    files = [f for f in files if f not in bad]
excluded = sorted(set(walk('src/main/java')) - set(files))
pom = open('pom.xml').read()
lines = ''.join('<exclude>%s</exclude>' % f[len('src/main/java/'):] + '\n' for f in excluded)
pom = re.sub(r'(<!-- excludes -->\n).*?(\s*<!-- /excludes -->)', lambda m: m.group(1) + lines + m.group(2).lstrip('\n'),
             pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('%d compile, %d excluded' % (len(files), len(excluded)))
