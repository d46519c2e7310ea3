#!/usr/bin/env python3
"""Prepares the app module's build (run by Maven in generate-sources).

1. Copies src/main/java to the build folder, leaving out the files that README.md lists under
   "Kept out of the build" (one list, one place).
2. Pins the resource ids that the id tables in unnamed/ hold (ViewIds, ColorResources, ...) with
   a generated public.xml, for each such resource that the app or a library defines.
3. Links src/main/res with the res/ of every unpacked AAR by Debian's aapt, writing R for the app
   and for each library package, and the resources APK that Robolectric reads.
4. Writes com/android/tools/test_config.properties for Robolectric.

Usage: prepare.py ROOT AAR_DIR BUILD_DIR
"""
import glob, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

root, aar_dir, build = (os.path.abspath(a) for a in sys.argv[1:4])
java_src = os.path.join(root, 'src/main/java')
res_src = os.path.join(root, 'src/main/res')
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'net.garvotec.android.reborn.beta'
# R of these packages is what the first commit's files import
EXTRA_PACKAGES = ['unnamed']


def excluded_files():
    text = open(os.path.join(root, 'README.md'), encoding='utf-8').read()
    block = text.split('<!-- kept-out:start -->')[1].split('<!-- kept-out:end -->')[0]
    return {m.group(1) for m in re.finditer(r'^- `([^`]+)`', block, re.M)}


def copy_sources():
    out = os.path.join(build, 'src')
    shutil.rmtree(out, ignore_errors=True)
    skip = excluded_files()
    missing = [p for p in skip if not os.path.exists(os.path.join(java_src, p))]
    if missing:
        sys.exit('README lists files that do not exist: %s' % missing)
    for d, _, files in os.walk(java_src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), java_src)
            if rel in skip:
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(d, f), dst)


# android: attrs that libraries name but Debian's API 29 framework lacks, with their ids (API 31)
NEWER_FRAMEWORK_ATTRS = {'lStar': 16844359}

TABLES = {'ColorResources': 'color', 'DimensionIds': 'dimen', 'DrawableIds': 'drawable',
          'ViewIds': 'id', 'StringResources': 'string', 'OfferResources': 'string'}


def defined_resources(res_dirs):
    """{(type, name)} of the resources that the given res/ folders define."""
    found = set()
    for res in res_dirs:
        for sub in os.listdir(res):
            folder = os.path.join(res, sub)
            rtype = sub.split('-')[0]
            for f in os.listdir(folder):
                path = os.path.join(folder, f)
                if rtype != 'values':
                    found.add((rtype, f.split('.')[0]))
                if not f.endswith('.xml'):
                    continue
                text = open(path, encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'@\+id/([A-Za-z0-9_.]+)', text):
                    found.add(('id', m.group(1)))
                if rtype == 'values':
                    try:
                        tree = ET.parse(path).getroot()
                    except ET.ParseError:
                        continue
                    for el in tree.iter():
                        if el.tag in ('enum', 'flag'):  # their names are ids too
                            found.add(('id', el.get('name')))
                    for el in tree:
                        name = el.get('name')
                        if not name:
                            continue
                        kind = el.get('type') if el.tag == 'item' else el.tag
                        kind = {'string-array': 'array', 'integer-array': 'array'}.get(kind, kind)
                        found.add((kind, name))
    return found


def write_public_xml(res_dirs, out_res):
    defined = defined_resources(res_dirs)
    seen = {}
    for table, rtype in TABLES.items():
        path = os.path.join(java_src, 'unnamed', table + '.java')
        for name, value in re.findall(r'public static int (\w+) = (0x[0-9a-fA-F]+|\d+);',
                                      open(path, encoding='utf-8').read()):
            if (rtype, name) in defined:
                seen[(rtype, name)] = int(value, 0)
    values = os.path.join(out_res, 'values')
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (rtype, name), value in sorted(seen.items(), key=lambda kv: kv[1]):
            f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (rtype, name, value))
            if rtype == 'id':  # aapt checks publics before it reads the layouts' @+id
                f.write('    <item type="id" name="%s" />\n' % name)
        f.write('</resources>\n')


def copy_library_res(src, dst):
    """Copies a library's res/, rewriting what this aapt can't read: <id> tags and attrs that a
    declare-styleable names twice or redefines."""
    shutil.copytree(src, dst)
    missing = []
    for path in glob.glob(os.path.join(dst, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        if '<id ' not in text and '<declare-styleable' not in text:
            continue
        for prefix, uri in re.findall(r'xmlns:(\w+)="([^"]+)"', text):
            try:
                ET.register_namespace(prefix, uri)
            except ValueError:
                pass  # ElementTree keeps ns<N> prefixes for itself
        tree = ET.parse(path)
        for el in tree.getroot():
            if el.tag == 'id':
                el.tag = 'item'
                el.set('type', 'id')
            elif el.tag == 'declare-styleable':
                names = set()
                for attr in list(el):
                    if attr.get('name') in names:
                        el.remove(attr)
                    elif (attr.get('name') or '').startswith('android:'):
                        attr.attrib.pop('format', None)  # the framework defines its format
                        if attr.get('name')[8:] in NEWER_FRAMEWORK_ATTRS:
                            el.remove(attr)
                            missing.append((el.get('name'), attr.get('name')[8:]))
                    names.add(attr.get('name'))
        tree.write(path, encoding='utf-8', xml_declaration=True)
    return missing


def add_newer_framework_attrs(gen, missing):
    """Puts each android: attr that the API 29 framework lacks back into its styleable in every
    generated R.java, in id order, and renumbers that styleable's indexes."""
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        for styleable, attr in missing:
            array = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, text)
            if not array:
                continue
            ids = [int(v, 0) for v in array.group(1).replace(',', ' ').split()]
            fields = re.findall(r'\n[^\n]*public static final int (%s_\w+) = (\d+);' % styleable, text)
            names = [n for n, i in sorted(fields, key=lambda f: int(f[1])) if int(i) < len(ids)]
            pairs = sorted(list(zip(ids, names)) +
                           [(NEWER_FRAMEWORK_ATTRS[attr], '%s_android_%s' % (styleable, attr))])
            for name in names:
                text = re.sub(r'\n[^\n]*public static final int %s = \d+;' % name, '', text)
            text = text.replace(array.group(0), 'public static final int[] %s = {\n            %s\n        };%s' % (
                styleable, ', '.join('0x%08x' % i for i, _ in pairs),
                ''.join('\n        public static final int %s = %d;' % (n, k) for k, (_, n) in enumerate(pairs))))
        open(path, 'w', encoding='utf-8').write(text)


def main():
    # Classes of sources that are now left out must not linger from an earlier build.
    shutil.rmtree(os.path.join(build, 'classes'), ignore_errors=True)
    copy_sources()
    libs = sorted(d for d in glob.glob(os.path.join(aar_dir, '*')) if os.path.isdir(d))
    lib_res, missing = [], []
    shutil.rmtree(os.path.join(build, 'lib-res'), ignore_errors=True)
    for d in libs:
        if os.path.isdir(os.path.join(d, 'res')):
            lib_res.append(os.path.join(build, 'lib-res', os.path.basename(d)))
            missing += copy_library_res(os.path.join(d, 'res'), lib_res[-1])
    packages = []
    for d in libs:
        m = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(m):
            pkg = ET.parse(m).getroot().get('package')
            if pkg and pkg not in packages and pkg != APP_PACKAGE:
                packages.append(pkg)
    public_res = os.path.join(build, 'public-res')
    shutil.rmtree(public_res, ignore_errors=True)
    write_public_xml([res_src] + lib_res, public_res)
    gen = os.path.join(build, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(build, 'assets')
    os.makedirs(assets, exist_ok=True)
    apk = os.path.join(build, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', gen, '-M', manifest, '-I', FRAMEWORK, '-F', apk, '-A', assets,
           '--extra-packages', ':'.join(EXTRA_PACKAGES + packages),
           '-S', public_res, '-S', res_src]
    for r in lib_res:
        cmd += ['-S', r]
    subprocess.run(cmd, check=True)
    add_newer_framework_attrs(gen, missing)
    tools = os.path.join(build, 'generated-test-resources/com/android/tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (manifest, apk, assets, APP_PACKAGE))


main()
