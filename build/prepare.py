#!/usr/bin/env python3
"""Prepares what Maven can't do for an Android app (run by exec-maven-plugin in generate-sources).

1. The source tree to compile: src/main/java without the R$*.java files (aapt makes R) and without the sources that
   pom.xml lists as excluded, copied to target/src-main.
2. The AARs' classes on the class path: classes.jar and libs/*.jar of target/aar/main/*.aar unzipped into target/classes,
   of target/aar/test/*.aar into target/test-classes.
3. R (compiled to target/classes) for com.zenvavo.app, com.lanrolio.base and every library package, and the resource apk Robolectric reads, from
   Debian's aapt over src/main/res and the AARs' res/ (copies under target/res, rewritten where aapt v1 needs it). The app's
   resources keep the ids that its R$*.java files name: a public.xml is made from them.
4. Robolectric's test_config.properties.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
SRC = os.path.join(BASE, 'src', 'main', 'java')
RES = os.path.join(BASE, 'src', 'main', 'res')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.zenvavo.app'
OWN_PACKAGES = ['com.lanrolio.base']


def copy_sources(excluded):
    out = os.path.join(TARGET, 'src-main')
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(SRC):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, SRC)
            if name.startswith('R$') or any(rel == e or rel.startswith(e.rstrip('/') + '/') for e in excluded):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(path, os.path.join(out, rel))


def unzip_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or entry == 'META-INF/MANIFEST.MF':
                continue
            jar.extract(entry, dest)


def explode_aars(kind, dest):
    aars = sorted(glob.glob(os.path.join(TARGET, 'aar', kind, '*.aar')))
    stamp = os.path.join(TARGET, 'aar', kind + '.stamp')
    listing = '\n'.join(os.path.basename(a) for a in aars)
    fresh = not (os.path.exists(stamp) and open(stamp).read() == listing and os.path.isdir(dest))
    packages = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if fresh:
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        unzip_jar(z.open(entry), dest)
            if kind == 'main':
                res_dir = os.path.join(TARGET, 'res', 'libs', name)
                shutil.rmtree(res_dir, ignore_errors=True)
                for entry in z.namelist():
                    if entry.startswith('res/') and not entry.endswith('/'):
                        z.extract(entry, os.path.join(TARGET, 'res', 'libs', name + '.tmp'))
                tmp = os.path.join(TARGET, 'res', 'libs', name + '.tmp', 'res')
                if os.path.isdir(tmp):
                    shutil.move(tmp, res_dir)
                shutil.rmtree(os.path.join(TARGET, 'res', 'libs', name + '.tmp'), ignore_errors=True)
    if fresh:
        with open(stamp, 'w') as f:
            f.write(listing)
    return packages


def rewrite_for_aapt1(res_dir):
    """aapt v1 doesn't know some syntax that aapt2 takes; the API 29 framework has no android:lStar."""
    for path in glob.glob(os.path.join(res_dir, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def defined_resources(res_dir):
    """(type, name) of every resource that a res/ folder defines."""
    defined = set()
    for folder in os.listdir(res_dir):
        kind = folder.split('-')[0]
        for path in glob.glob(os.path.join(res_dir, folder, '*')):
            name = os.path.basename(path).split('.')[0]
            if kind != 'values':
                defined.add((kind, name))
                continue
            text = open(path, encoding='utf-8').read()
            for tag, attrs in re.findall(r'<([a-z-]+)\s([^>]*?)/?>', text):
                name = re.search(r'\bname="([^"]+)"', attrs)
                if not name or ':' in name.group(1):
                    continue
                typ = re.search(r'\btype="([^"]+)"', attrs)
                kind2 = {'item': typ.group(1) if typ else None, 'string-array': 'array', 'integer-array': 'array',
                         'declare-styleable': None, 'enum': None, 'flag': None}.get(tag, tag)
                if kind2:
                    defined.add((kind2, name.group(1).replace('.', '_')))
    return defined


def public_xml(res_dir):
    """Gives the app's resources the ids that its R$*.java files name, and defines every id that R$id lists.
    attr and anim keep aapt's own ids: aapt v1 wants attr as the first type, where R$anim has anim."""
    ids = {}
    for path in glob.glob(os.path.join(SRC, 'com', 'zenvavo', 'app', 'R$*.java')):
        kind = os.path.basename(path)[2:-5]
        if kind in ('styleable', 'attr', 'anim'):
            continue
        for name, value in re.findall(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', open(path).read()):
            ids[(kind, name)] = int(value, 0)
    defined = defined_resources(res_dir)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, name), value in sorted(ids.items()):
        if kind == 'id':
            lines.append('    <item type="id" name="%s"/>' % name)
        elif (kind, name) not in defined:
            continue
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    lines.append('</resources>')
    with open(os.path.join(res_dir, 'values', 'public.xml'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


def run_aapt(lib_packages):
    app_res = os.path.join(TARGET, 'res', 'app')
    shutil.rmtree(app_res, ignore_errors=True)
    if os.path.isdir(RES):
        shutil.copytree(RES, app_res)
    os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
    public_xml(app_res)
    lib_dirs = sorted(glob.glob(os.path.join(TARGET, 'res', 'libs', '*')))
    for d in lib_dirs:
        rewrite_for_aapt1(d)
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    packages = sorted(set(OWN_PACKAGES + lib_packages) - {APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK, '-S', app_res]
    for d in lib_dirs:
        cmd += ['-S', d]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', r_dir, '--extra-packages', ':'.join(packages), '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    compile_r(r_dir)


def compile_r(r_dir):
    """javac turns the R files (over 100 MB of source) into classes once, rather than kotlinc reading them each build."""
    sources = sorted(glob.glob(os.path.join(r_dir, '**', 'R.java'), recursive=True))
    digest = hashlib.sha1(b''.join(open(s, 'rb').read() for s in sources)).hexdigest()
    stamp = os.path.join(TARGET, 'r.stamp')
    classes = os.path.join(TARGET, 'classes')
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(os.path.join(classes, *APP_PACKAGE.split('.'), 'R.class')):
        return
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + sources, check=True)
    with open(stamp, 'w') as f:
        f.write(digest)


def write_test_config():
    out = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % os.path.join(BASE, 'src', 'main', 'assets'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    excluded = [e.strip() for e in re.split(r'[,\s]+', sys.argv[1] if len(sys.argv) > 1 else '') if e.strip()]
    copy_sources(excluded)
    lib_packages = explode_aars('main', os.path.join(TARGET, 'classes'))
    explode_aars('test', os.path.join(TARGET, 'test-classes'))
    run_aapt(lib_packages)
    write_test_config()


if __name__ == '__main__':
    main()
